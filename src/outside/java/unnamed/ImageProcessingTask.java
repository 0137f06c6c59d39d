/*
 * Runs one image capture request through the processor and posts the outcome to the request's
 * callback on ContextProvider's executor: either the processed image or an ImageCaptureException.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class ImageProcessingTask implements Runnable {
	public final CameraEvent imageProcessor;
	public final CameraEvent.Request request;

	public ImageProcessingTask(CameraEvent requestProcessor,
						CameraEvent.Request request) {
		this.imageProcessor = requestProcessor;
		this.request = request;
	}

	@Override
	public final void run() {
		CameraEvent requestProcessor = imageProcessor;
		CameraEvent.Request request = this.request;
		// Taken before the try so every catch block reports to the same callback.
		PendingRequest callback = request.getCallback();
		try {
			requestProcessor.imageQueue.items.size();

			request.getCallback();
			androidx.camera.core.k image = requestProcessor.process(request);
			ContextProvider.executor().execute(new ImageCaptureRunnable(callback, image));
		}
		// Failures are handed to the callback instead of being thrown.
		catch (ImageCaptureException e) {
			ContextProvider.executor().execute(new ImageErrorTask(callback, e));
		} catch (OutOfMemoryError e) {
			// Out-of-memory and runtime failures are wrapped in ImageCaptureException with a
			// message, so the callback receives one error type for every failure.
			ImageCaptureException imageCaptureException = new ImageCaptureException(
					"Processing failed due to low memory.", e);
			ContextProvider.executor().execute(new ImageErrorTask(callback, imageCaptureException));
		} catch (RuntimeException e) {
			ImageCaptureException imageCaptureException = new ImageCaptureException(
					"Processing failed.", e);
			ContextProvider.executor().execute(new ImageErrorTask(callback, imageCaptureException));
		}
	}
}
