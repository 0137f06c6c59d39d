/*
 * Renders Google Maps markers for clustered map items: single items get bitmap icons, and groups
 * get a pin with the item count in a circle. parkingActionType picks the single-item style: the
 * value 2 builds image pins for reservations, event lots and venues, with text drawn on them,
 * while other values build an IconGenerator label showing a zone's signage code. The
 * reservationPin field holds the pin for the current item in mode 2 and is overwritten item by
 * item, so an item that matches no branch keeps the pin left by the previous item or the
 * constructor. Text sizes and offsets come from the device's real screen height via screenHeight,
 * and setMarkersToCluster turns grouping on or off.
 */
package com.mitavik.android.client.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.mitavik.android.client.R;
import com.mitavik.android.client.api.VenueEventParkingQuote;
import com.mitavik.android.client.api.VenueEventProduct;
import com.mitavik.android.client.api.locationsAPI.Coordinate;

import io.mitavik.utils.cache.LRUImageCache;

public class MapItemRenderer extends DefaultClusterRenderer<MapItem> {

    /**
     * With clustering on, a group of one item renders as its own marker, and groups of two or more
     * become a cluster pin.
     */
    private static final int MIN_CLUSTER_SIZE = 1;

    /**
     * When false, shouldRenderAsCluster returns false for every group, so each item shows its own
     * marker.
     */
    private boolean shouldCluster = true;
    /**
     * Pin for the item being rendered in mode 2, kept between items; a branch only replaces it
     * when the item matches.
     */
    private Drawable reservationPin;
    /**
     * Only the value 2 selects the image pin path; any other value uses the IconGenerator path.
     */
    private int parkingActionType;
    private Activity context;
    /**
     * Used after rendering to test a marker's position against the visible region.
     */
    private GoogleMap map;

    public MapItemRenderer(Activity context, GoogleMap map, ClusterManager<MapItem> clusterManager, int parkingActionType) {
        super(context, map, clusterManager);

        this.parkingActionType = parkingActionType;
        this.context = context;
        this.map = map;
        // Loaded once here, so reservationPin is non-null before the first item; mode 2 draws this
        // image for an item that matches no branch before any other pin was built.
        reservationPin = LRUImageCache.getImageCache().loadDrawable(context, R.drawable.dynamic_pin_reservation);
    }

    @Override
    protected void onBeforeClusterItemRendered(MapItem item, MarkerOptions markerOptions) {
        // The three checks run in order and each may overwrite reservationPin, so an item that is
        // both a reservation and a venue ends with the venue pin.
        if (parkingActionType == 2) {
            if (item.isReservationType()) {
                // The total cost string is parsed as a double and rounded up to whole dollars:
                // 12.01 becomes "$13", and 12.00 stays "$12"; a non-numeric string throws
                // NumberFormatException.
                double price = Double.parseDouble(item.getReservation().getReservationZoneInfo().getLotQuote().getTotalCost());
                int intPrice = (int) Math.ceil((price));
                String lotPrice = "$" + intPrice;
                reservationPin = sortedPin(item, lotPrice);
            }
            if (item.isEventLotType()) {
                // Only the first product of the event lot supplies the price, rounded up the same
                // way; an empty product list throws here.
                double eventLotPrice = Double.parseDouble(((VenueEventProduct) item.getEventLot().getProducts().get(0)).getQuote().getTotalCost());
                String lotPrice = "$" + (int) Math.ceil((eventLotPrice));

                VenueEventParkingQuote quote = ((VenueEventProduct) item.getEventLot().getProducts().get(0)).getQuote();
                // The price pin is used only when the status is exactly "opened" and the quote is
                // both available and has inventory; otherwise the unavailable image is drawn with
                // no text.
                boolean isLotOpened = quote.getProductStatus().equals("opened");
                boolean isLotAvailable = quote.getAvailable();
                boolean hasInventory = quote.getHasInventory();

                if (isLotOpened && isLotAvailable && hasInventory) {
                    reservationPin = sortedPin(item, lotPrice);
                } else {
                    reservationPin = writeOnDrawable(context, screenHeight(context), context.getResources().getDrawable(R.mipmap.ic_unavailable_pin_copy), null);
                }
            }
            // Only venues with an id are handled: an active venue or one with an empty title gets
            // the plain venue pin, and any other gets the pill pin with its title passed through
            // PMUtil.getTruncated with 15.
            if (item.getVenue() != null && item.getVenue().getId() != null) {
                if (item.isActive()) {
                    reservationPin = writeOnDrawable(context, screenHeight(context), LRUImageCache.getImageCache().loadDrawable(context, R.mipmap.ic_venue_pin), null);
                } else if (item.getVenueTitle().isEmpty()) {
                    reservationPin = writeOnDrawable(context, screenHeight(context), LRUImageCache.getImageCache().loadDrawable(context, R.mipmap.ic_venue_pin), null);
                } else {
                    String truncatedVenueTitle = PMUtil.getTruncated(item.getVenueTitle(), 15);
                    reservationPin = writeOnDrawableVenuePin(context, screenHeight(context), LRUImageCache.getImageCache().loadDrawable(context,R.drawable.venue_pin_with_pill), truncatedVenueTitle);
                }
            }
            // The cast needs a BitmapDrawable; writeOnDrawable and writeOnDrawableVenuePin return
            // that type.
            if (reservationPin != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) reservationPin).getBitmap()));
            }
        } else {
            // Non-2 mode: a generated label icon showing the zone's signage code.
            IconGenerator iconFactory = new IconGenerator(context);

            iconFactory.setColor(ContextCompat.getColor(context, R.color.colorOnSurface));
            iconFactory.setTextAppearance(R.style.MarkerTextAppearance);
            iconFactory.setBackground(context.getDrawable(R.drawable.ondemand_pin));
            iconFactory.setContentPadding(0, 0, 0, 5);
            // Markers start at z-index 0 with the normal text style; an active zone or zone
            // cluster is raised to 1 with the active text style, so it draws above the inactive
            // ones.
            markerOptions.zIndex(0.0f);
            if (item.getZone() != null) {
                if (item.isActive()) {
                    iconFactory.setBackground(context.getDrawable(R.drawable.ondemand_pin));
                    iconFactory.setTextAppearance(R.style.MarkerActiveTextAppearance);
                    markerOptions.zIndex(1.0f);
                }
            } else if (item.getZoneCluster() != null) {
                if (item.isActive()) {
                    iconFactory.setBackground(context.getDrawable(R.drawable.ondemand_pin));
                    iconFactory.setTextAppearance(R.style.MarkerActiveTextAppearance);
                    markerOptions.zIndex(1.0f);
                }
            }

            // A zone uses the item's own position; a location zone is placed at the first
            // coordinate of its geo data; an item with neither gets no icon or position from this
            // method.
            if (item.getZone() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(item.getZone().getSignageCode())))
                      .position(item.getPosition())
                      .anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());
            } else if (item.getLocationZone() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(item.getLocationZone().getPinJson().getSignageCode())))
                        .position(new LatLng(Double.valueOf(((Coordinate) item.getLocationZone().getGeoJson().getCoordinates().get(0)).getLatitude()), Double.valueOf(((Coordinate) item.getLocationZone().getGeoJson().getCoordinates().get(0)).getLongitude())))
                        .anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());
            }
        }
    }

    /**
     * Builds the cluster icon: copies the base bitmap into a larger one with extra room at the top
     * and right, then draws a white disc, its outlined border and the text centered on it near the
     * top right corner.
     */
    private Bitmap zoomPin(Bitmap bitmap, String text) {

        Paint textPaint = new Paint();
        Paint circlePaint = new Paint();

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        float fontSize = this.context.getResources().getDimension(R.dimen.zoomGroupFontSize);
        float circleRadius = this.context.getResources().getDimension(R.dimen.zoomGroupIndicatorRadius);
        float circleStrokeThickness = this.context.getResources().getDimension(R.dimen.zoomGroupIndicatorStrokeThickness);
        float radiusPadding = this.context.getResources().getDimension(R.dimen.zoomGroupIndicatorRadiusPadding);

        textPaint.setTextSize(fontSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.colorOnSurface));
        textPaint.setTextAlign(Paint.Align.CENTER);

        Rect bounds = new Rect();
        // The bounds are measured here, before the bold typeface is set, and only their height is
        // used to center the text vertically.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        circlePaint.setColor(this.context.getResources().getColor(R.color.white));
        circlePaint.setAntiAlias(true);

        strokePaint.setColor(ContextCompat.getColor(this.context, R.color.colorOnSurface));
        strokePaint.setStrokeWidth(circleStrokeThickness);
        strokePaint.setAntiAlias(true);

        // Worked example: radius 10.4 and stroke 2.0 round to 10 and 2, giving 12; a 40x40 base
        // becomes 46 wide and 52 tall.
        int strokeRadiusCombined = (Math.round(circleRadius) + Math.round(circleStrokeThickness));

        Bitmap bitmapWithBorder = Bitmap.createBitmap(
                bitmap.getWidth() + (strokeRadiusCombined / 2),
                bitmap.getHeight() + strokeRadiusCombined,
                bitmap.getConfig()
        );

        Canvas canvas = new Canvas(bitmapWithBorder);

        // The circle center sits one combined radius in from the right edge and below the top by
        // that amount plus the padding: with width 46 and combined 12, x is 34.
        float centerX = canvas.getWidth() - strokeRadiusCombined;
        float centerY = strokeRadiusCombined + radiusPadding;


        // The base is centered horizontally and pushed down by the combined radius, leaving the
        // top strip for the circle: with 46 and 40, it goes at x 3, y 12.
        canvas.drawBitmap(
                bitmap,
                (canvas.getWidth() / 2) - (bitmap.getWidth() / 2),
                strokeRadiusCombined,
                null
        );

        // Fill, then stroke, then text, so the border and the count sit on top of the white disc.
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
        canvas.drawCircle(centerX, centerY, circleRadius, strokePaint);
        // The baseline is moved down by half the text height so the digits look centered on the
        // circle's center.
        canvas.drawText(text, centerX, centerY + (bounds.height() / 2), textPaint);

        return bitmapWithBorder;
    }

    @Override
    protected void onClusterItemRendered(MapItem mapItem, Marker marker) {
        super.onClusterItemRendered(mapItem, marker);
        // Only a marker whose position lies outside the current visible bounds gets the 500 ms
        // fade from alpha 0 to 1; markers inside appear at once.
        if (!map.getProjection().getVisibleRegion().latLngBounds.contains(marker.getPosition())) {
            ObjectAnimator markerAnimator = ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f);
            markerAnimator.setDuration(500).start();
        }
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<MapItem> cluster, MarkerOptions markerOptions) {
        // Only the circle drawable's intrinsic size is used: the base bitmap stays blank, so the
        // icon shows just what zoomPin draws, with the cluster size as its text.
        int cID = R.drawable.circle_white;
        Drawable circle = ContextCompat.getDrawable(context, cID);

        Bitmap bitmap = Bitmap.createBitmap(circle.getIntrinsicWidth(), circle.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        bitmap = zoomPin(bitmap, String.valueOf(cluster.getSize()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Draws the price text onto the reservation pin image, sized for the current screen height.
     */
    private Drawable sortedPin(MapItem item, String lotPrice) {
        return writeOnDrawable(context, screenHeight(context), LRUImageCache.getImageCache().loadDrawable(context, R.mipmap.ic_res_pin), lotPrice);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        if (shouldCluster) {
            return cluster.getSize() > MIN_CLUSTER_SIZE;
        } else {
            return false;
        }
    }


    // Text size and vertical offset are picked by the real screen height
    public static BitmapDrawable writeOnDrawable(Activity activity, int screenHeight, Drawable drawableId, String text) {

        Bitmap bm;
        // Cases: 1280 uses text size 20 and lifts the text 10 px; 1920 and 2220 use 30 and 15;
        // 2560, 2880 and 2960 use 40 and 15; any other height falls to 30 and 15, the same as the
        // 1920 group.
        switch (screenHeight) {
            case 1280: {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(activity.getResources().getColor(R.color.blue));
                paint.setTextSize(20);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);

                // drawableToBitmap may return the drawable's own bitmap, so a mutable ARGB_8888
                // copy is drawn on instead, leaving the source image untouched.
                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                // The text is centered 3 px left of the bitmap's horizontal middle.
                int xPos = (canvas.getWidth() / 2) - 3;
                // Subtracting half of descent plus ascent puts the text's visual center on the
                // bitmap center, and the 10 lifts it: height 100, ascent -15, descent 4 gives 50 +
                // 5.5 - 10 = 45.5, cast to 45.
                int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2) - 10);
                // Null text returns a copy of the plain image, as used for the unavailable and
                // venue pins.
                if (text != null) {
                    canvas.drawText(text, xPos, yPos, paint);
                }
                break;
            }
            case 1920:
            case 2220: {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(activity.getResources().getColor(R.color.blue));
                paint.setTextSize(30);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);

                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                int xPos = (canvas.getWidth() / 2) - 3;
                int yPos = (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2) - 15);
                if (text != null) {
                    canvas.drawText(text, xPos, yPos, paint);
                }
                break;
            }
            case 2560:
            case 2880:
            case 2960: {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(activity.getResources().getColor(R.color.blue));
                paint.setTextSize(40);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);
                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                int xPos = (canvas.getWidth() / 2) - 3;
                int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2) - 15);
                if (text != null) {
                    canvas.drawText(text, xPos, yPos, paint);
                }
                break;
            }
            default:
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(activity.getResources().getColor(R.color.blue));
                paint.setTextSize(30);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);
                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                int xPos = (canvas.getWidth() / 2) - 3;
                int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2) - 15);
                if (text != null) {
                    canvas.drawText(text, xPos, yPos, paint);
                }
                break;
        }
        return new BitmapDrawable(activity.getResources(), bm);
    }

    /**
     * Draws a blue rounded pill at the top left of the pin image with white title text centered
     * across the bitmap width; pill size, text size and baseline are fixed pixel values per screen
     * height: 1280 uses 235x35, size 18 and baseline 25; 2560, 2880 and 2960 use 400x55, 36 and
     * 40; every other height uses 300x50, 26 and 35.
     */
    public static BitmapDrawable writeOnDrawableVenuePin(Context activity, int screenHeight, Drawable drawableId, String text) {
        Bitmap bm;
        switch (screenHeight) {
            case 1280: {
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(activity.getResources().getColor(R.color.blue));

                Paint paint = new Paint();
                paint.setColor(activity.getResources().getColor(R.color.white));
                paint.setTextSize(18);
                paint.setLetterSpacing(0.15f);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);

                // A mutable copy is drawn on, so the image returned by drawableToBitmap stays
                // unchanged.
                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                int xPos = (canvas.getWidth() / 2);
                canvas.drawRoundRect(new RectF(0F, 0F, 235F, 35F), 25F, 25F, backgroundPaint);
                if (text != null) {
                    canvas.drawText(text, xPos, 25F, paint);
                }
                break;
            }
            case 2560:
            case 2880:
            case 2960: {
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(activity.getResources().getColor(R.color.blue));

                Paint paint = new Paint();
                paint.setColor(activity.getResources().getColor(R.color.white));
                paint.setTextSize(36);
                paint.setLetterSpacing(0.15f);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);

                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                int xPos = (canvas.getWidth() / 2);
                canvas.drawRoundRect(new RectF(0F, 0F, 400F, 55F), 25F, 25F, backgroundPaint);
                if (text != null) {
                    canvas.drawText(text, xPos, 40F, paint);
                }
                break;
            }
            default:
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(activity.getResources().getColor(R.color.blue));

                Paint paint = new Paint();
                paint.setColor(activity.getResources().getColor(R.color.white));
                paint.setTextSize(26);
                paint.setLetterSpacing(0.15f);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);

                bm = drawableToBitmap(drawableId).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bm);
                int xPos = (canvas.getWidth() / 2);
                canvas.drawRoundRect(new RectF(0F, 0F, 300F, 50F), 25F, 25F, backgroundPaint);
                if (text != null) {
                    canvas.drawText(text, xPos, 35F, paint);
                }
                break;
        }
        return new BitmapDrawable(activity.getResources(), bm);
    }

    /**
     * Read by shouldRenderAsCluster each time groups are rendered.
     */
    public void setMarkersToCluster(boolean shouldCluster) {
        this.shouldCluster = shouldCluster;
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable holding one, so callers copy
     * it before drawing; otherwise renders the drawable into a new ARGB_8888 bitmap of its
     * intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a plain color, report -1 and get a 1x1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are changed to fill the bitmap before it is drawn.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the full physical display height in pixels from getRealSize, including system bar
     * areas, which the writeOnDrawable switches compare against exact values.
     */
    public static int screenHeight(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int height = size.y;
        return height;
    }
}
