/*
 * A background wait that ends when camera.enabled turns false or the counted time reaches
 * camera.delay.
 */
package crazy.sriramnavami.photoframes;

final class CameraTimerThread extends Thread {
	private final MyCuteTeddyCamera camera;

	CameraTimerThread(MyCuteTeddyCamera camera) {
		this.camera = camera;
	}

	@Override
	public final void run() {
		// Each 2 ms sleep adds 10 to the count, so a delay of 100 ends after 10 passes, about 20
		// ms of sleep.
		final long stepMs = 10;
		int elapsedMs = 0;
		try {
			while (camera.enabled && elapsedMs < camera.delay) {
				sleep(2);
				if (camera.enabled) {
					elapsedMs += stepMs;
				}
			}
		} catch (InterruptedException ignored) {
		}
	}
}
