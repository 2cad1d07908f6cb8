/*
 * Receives the raw bytes of a captured picture from PictureForwarder.
 */
package crazy.sriramnavami.photoframes;

public abstract interface PictureDataListener {

	public abstract void onPictureData(final byte[] data);
}
