/*
 * Builds the state for rendering spherical video. init sets up GL state, an external texture and a
 * SurfaceTexture wired to a frame listener. The camera motion callbacks fill or reset the
 * orientation tracker's timestamped rotations. For each frame about to be rendered, the
 * presentation time is queued, and when the projection data or stereo mode changes, a Projection
 * is queued too, both keyed by release time. The projection is parsed from the format's projection
 * data when possible; otherwise a generated equirectangular sphere mesh is used.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;

import androidx.media3.common.Format;
import androidx.media3.common.util.GlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.common.util.ParsableByteArray;

public final class SphereVideoRenderer implements FrameMetadataListener, CameraMotionListener {
    /**
     * Holds the previous frame's projection bytes. Together with lastStereoMode, it is compared
     * with each new frame so a projection is rebuilt only when either changes.
     */
    public byte[] lastProjectionData;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
    /**
     * Starts true and is set true again by onCameraMotionReset, requesting a rotation reset at the
     * next frame.
     */
    public final AtomicBoolean resetRotationAtNextFrame = new AtomicBoolean(true);
    public final ProjectionValidator projectionValidator = new ProjectionValidator();
    public final OrientationTracker orientationTracker = new OrientationTracker();
    public final SampleQueue<Long> sampleTimestampQueue = new SampleQueue<>();
    public final SampleQueue<Projection> projectionQueue = new SampleQueue<>();
    public final float[] mvpMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    /**
     * Effective stereo mode for frames whose format reports -1. It is volatile so that a write
     * from another thread is seen by the frame callback.
     */
    public volatile int defaultStereoMode = 0;
    /**
     * -1 until the first frame; after that it always holds an effective stereo mode.
     */
    public int lastStereoMode = -1;

    public final SurfaceTexture init() {
        try {
            // A GL failure anywhere in this block is only logged. The SurfaceTexture below is
            // still created, using whatever textureId already holds.
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            GlUtil.checkGlError();
            this.projectionValidator.init();
            GlUtil.checkGlError();
            int[] textureIds = new int[1];
            GLES20.glGenTextures(1, textureIds, 0);
            GlUtil.checkGlError();
            int id = textureIds[0];
            // 36197 = GL_TEXTURE_EXTERNAL_OES
            GlUtil.bindTexture(36197, id);
            this.textureId = id;
        } catch (GlUtil.GlException e) {
            Logger.logError("Failed to initialize the renderer", e);
        }
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture = surfaceTexture;
        // The frame listener is given this renderer so it can signal frame arrival.
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableNotifier(this));
        return this.surfaceTexture;
    }

    @Override
    public final void onCameraMotion(long timestampUs, float[] rotation) {
        // Rotations are stored keyed by their timestamp.
        this.orientationTracker.rotations.add(timestampUs, rotation);
    }

    @Override
    public final void onCameraMotionReset() {
        // Clears queued frame timestamps and stored rotations together, marks the tracker as not
        // recentered, and raises the reset flag for the next frame.
        this.sampleTimestampQueue.clear();
        OrientationTracker tracker = this.orientationTracker;
        tracker.rotations.clear();
        tracker.recentered = false;
        this.resetRotationAtNextFrame.set(true);
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Every frame queues its presentation time, even when its projection turns out to be
        // unchanged.
        this.sampleTimestampQueue.add(releaseTimeNs, Long.valueOf(presentationTimeUs));
        byte[] projectionData = format.projectionData;
        int stereoMode = format.stereoMode;
        byte[] previousData = this.lastProjectionData;
        int previousStereoMode = this.lastStereoMode;
        this.lastProjectionData = projectionData;
        // Replacing -1 with the default here means the comparison below works on the effective
        // mode.
        if (stereoMode == -1) {
            stereoMode = this.defaultStereoMode;
        }
        this.lastStereoMode = stereoMode;
        // Arrays.equals treats two nulls as equal, so repeated frames without projection data
        // queue nothing further. On the first frame, lastStereoMode is -1, which differs from
        // every effective mode except -1.
        if (previousStereoMode == stereoMode && Arrays.equals(previousData, this.lastProjectionData)) {
            return;
        }
        byte[] currentData = this.lastProjectionData;
        Projection projection = null;
        // Null projection data skips parsing and leads straight to the generated sphere.
        if (currentData != null) {
            int mode = this.lastStereoMode;
            ParsableByteArray input = new ParsableByteArray(currentData);
            ArrayList<Projection.ProjectionEye> meshes;
            parse: {
                try {
                    // Peeks at the box type in bytes 4 to 7, then rewinds. Data that does not
                    // start with that box type is parsed directly as mesh data.
                    input.skipBytes(4);
                    int type = input.readInt();
                    input.setPosition(0);
                    // 1886547818 = 'proj'
                    if (type != 1886547818) {
                        meshes = ProjectionParser.parseMeshes(input);
                    } else {
                        // Skips the outer box's 4-byte size and 4-byte type, then walks the child
                        // boxes using their size fields.
                        input.skipBytes(8);
                        int position = input.position;
                        int limit = input.limit;
                        int childEnd;
                        for (; position < limit; position = childEnd) {
                            childEnd = input.readInt() + position;
                            // A child size of zero or less, or one running past the limit, ends
                            // the walk and leaves meshes null.
                            if (childEnd <= position || childEnd > limit) {
                                break;
                            }
                            int childType = input.readInt();
                            // 2037673328 = 'ytmp', 1836279920 = 'mshp'
                            if (childType == 2037673328 || childType == 1836279920) {
                                // Narrowing the limit to the child's end keeps mesh parsing from
                                // reading into later boxes.
                                input.setLimit(childEnd);
                                meshes = ProjectionParser.parseMeshes(input);
                                break parse;
                            }
                            input.setPosition(childEnd);
                        }
                        meshes = null;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    meshes = null;
                }
            }
            if (meshes != null) {
                int size = meshes.size();
                // One mesh is shared by both eyes, and two meshes give one per eye. Any other
                // count leaves projection null, so the sphere is used.
                if (size != 1) {
                    if (size == 2) {
                        projection = new Projection(meshes.get(0), meshes.get(1), mode);
                    }
                } else {
                    Projection.ProjectionEye eye;
                    projection = new Projection(eye = meshes.get(0), eye, mode);
                }
            }
        }
        // Projections that the validator reports as unsupported also fall back to the sphere.
        if (projection == null || !ProjectionValidator.isSupported(projection)) {
            // Fall back to an equirectangular sphere: 36 rows, 72 columns, radius 50.
            int mode = this.lastStereoMode;
            // Array sizes: each of the 36 rows emits 73 columns × 2 edges = 146 vertices, plus 2
            // duplicates, making 148. That gives 5,328 vertices, which is 15,984 position floats
            // at 3 each and 10,656 texture floats at 2 each.
            float verticalFov = (float) Math.toRadians(180.0f);
            float horizontalFov = (float) Math.toRadians(360.0f);
            float rowStep = verticalFov / 36;
            float columnStep = horizontalFov / 72;
            float[] vertices = new float[15984];
            float[] texCoords = new float[10656];
            int vertexIndex = 0;
            int texIndex = 0;
            int nextRow;
            for (int row = 0; row < 36; row = nextRow) {
                float halfFov = verticalFov / 2.0f;
                // The row's bottom and top latitudes, stepping 5° from -90° to +90°; row 0 spans
                // -90° to -85°.
                float lowerPhi = row * rowStep - halfFov;
                nextRow = row + 1;
                float upperPhi = nextRow * rowStep - halfFov;
                // The 73 columns cover 0° to 360° in 5° steps, so the last column repeats the
                // first longitude and closes the seam.
                for (int column = 0; column < 73; column++) {
                    for (int edge = 0; edge < 2; edge++) {
                        float phi = edge == 0 ? lowerPhi : upperPhi;
                        float theta = column * columnStep;
                        double radius = 50.0f;
                        // For a 360° field the +π and −horizontalFov/2 terms cancel, leaving the
                        // longitude theta.
                        double angle = theta + 3.1415927f - horizontalFov / 2.0f;
                        double sinScaled = Math.sin(angle) * radius;
                        double phiValue = phi;
                        // Example: phi 0 and theta 0 give (−0, 0, 50), a point straight ahead on
                        // +z at radius 50.
                        vertices[vertexIndex] = -(float) (Math.cos(phiValue) * sinScaled);
                        vertices[vertexIndex + 1] = (float) (Math.sin(phiValue) * radius);
                        int nextVertex = vertexIndex + 3;
                        double cosScaled = Math.cos(angle) * radius;
                        vertices[vertexIndex + 2] = (float) (Math.cos(phiValue) * cosScaled);
                        // u runs from 0 to 1 with longitude. v runs from 0 to 1 with latitude, and
                        // row + edge picks the row's lower or upper boundary. For example, the
                        // upper edge of row 18 gives v = 19·5° / 180° ≈ 0.53.
                        texCoords[texIndex] = theta / horizontalFov;
                        int nextTex = texIndex + 2;
                        texCoords[texIndex + 1] = (row + edge) * rowStep / verticalFov;
                        if (column == 0 && edge == 0 || column == 72 && edge == 1) {
                            // Duplicate the first and last vertex of a strip to join the strips.
                            System.arraycopy(vertices, vertexIndex, vertices, nextVertex, 3);
                            // Advancing by two slots (6 position floats, 4 texture floats) keeps
                            // the copied vertex as an extra, repeated entry.
                            vertexIndex += 6;
                            System.arraycopy(texCoords, texIndex, texCoords, nextTex, 2);
                            texIndex += 4;
                        } else {
                            vertexIndex = nextVertex;
                            texIndex = nextTex;
                        }
                    }
                }
            }
            Projection.ProjectionMesh projectionMesh = new Projection.ProjectionMesh(0, 1, vertices, texCoords);
            Projection.ProjectionEye eye;
            // A single sphere mesh serves both eyes, using the effective stereo mode.
            projection = new Projection(eye = new Projection.ProjectionEye(projectionMesh), eye, mode);
        }
        // Both parsed and generated projections are queued under the frame's release time;
        // unchanged frames returned earlier and queue none.
        this.projectionQueue.add(releaseTimeNs, projection);
    }
}
