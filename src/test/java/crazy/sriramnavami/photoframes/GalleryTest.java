/*
 * Robolectric tests of the LoadImage grid, the GaleryList list, the GaleryListImageshow viewer,
 * the check-box gallery and the stamp chooser. Before each test, a mounted "Photo Frames" album
 * holds three JPEGs of different sizes whose paths are kept in paths. AsyncTasks are held on a
 * paused executor, and start builds an activity, drains that executor and then idles the main
 * looper, so images loaded in the background are in place before any assertion.
 */
package crazy.sriramnavami.photoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ktmt.vlcamera.custom.ImageViewNameMap;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The galleries, the picture viewer, the multi-select gallery and the stamp chooser. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	/**
	 * Tasks queued here run only when start calls runAll.
	 */
	private final PausedExecutorService executor = new PausedExecutorService();
	private File album;
	private String[] paths = new String[3];

	@Before
	public void album() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowPausedAsyncTask.overrideExecutor(executor);
		album = new File(Environment.getExternalStorageDirectory(), "Photo Frames");
		album.mkdirs();
		// The sizes are 320x240, 480x360 and 640x480, all with a 4:3 shape.
		for (int i = 0; i < 3; i++) { // heights 240, 360, 480 tell the pictures apart
			File f = new File(album, "pic" + i + ".jpg");
			ImageIO.write(new BufferedImage(320 + 160 * i, 240 + 120 * i, BufferedImage.TYPE_INT_RGB), "jpg", f);
			paths[i] = f.getAbsolutePath();
		}
	}

	private <T extends Activity> T start(Class<T> type, Intent intent) {
		// The order matters: the activity queues its tasks in setup, runAll runs them, and idle
		// delivers their results on the main thread.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static int shownHeight(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight();
	}

	/** Checks the viewer intent that a tap at position pos started. */
	private static void assertOpensViewer(Activity from, int pos, String[] pathArray) {
		Intent shown = shadowOf(from).getNextStartedActivity();
		assertEquals(GaleryListImageshow.class.getName(), shown.getComponent().getClassName());
		// The default of -1 makes a missing "pos" extra fail the check.
		assertEquals(pos, shown.getIntExtra("pos", -1));
		assertArrayEquals(pathArray, shown.getStringArrayExtra("patharr"));
	}

	@Test
	public void loadImageGridShowsAlbumAndTapOpensViewer() {
		LoadImage activity = start(LoadImage.class, null);
		AbsListView grid = (AbsListView) activity.findViewById(R.id.gridview);
		assertEquals(3, grid.getCount());
		for (int i = 0; i < 3; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(new File(activity.absolutePaths[i]).getName(), ((TextView) cell.findViewById(R.id.text)).getText().toString());
			// Each grid thumbnail is scaled down to at most 80 pixels high.
			assertTrue(shownHeight((ImageView) cell.findViewById(R.id.image)) <= 80);
		}
		// A tap at position 1 must open the viewer on the second picture, passing the activity's
		// own path array.
		grid.performItemClick(null, 1, 1);
		assertOpensViewer(activity, 1, activity.absolutePaths);
	}

	@Test
	public void viewerNextWrapsAndPrevStopsAtFirst() {
		// The viewer starts at position 2, the 480-high picture.
		GaleryListImageshow viewer = start(GaleryListImageshow.class, viewerIntent(2));
		ImageView image = (ImageView) viewer.findViewById(R.id.imageView1);
		assertEquals(480, shownHeight(image));
		View next = viewer.findViewById(R.id.next), prev = viewer.findViewById(R.id.prev);
		// next from the last picture wraps round to position 0, which is 240 high.
		next.performClick();
		assertEquals(240, shownHeight(image));
		// prev at position 0 stays at 0 instead of wrapping; next then goes to 1 (360), and prev
		// returns to 0 (240).
		prev.performClick();
		assertEquals(0, viewer.position);
		assertEquals(240, shownHeight(image));
		next.performClick();
		assertEquals(360, shownHeight(image));
		prev.performClick();
		assertEquals(240, shownHeight(image));
	}

	@Test
	public void viewerSetsWallpaperAndLiveWallpaper() {
		GaleryListImageshow viewer = start(GaleryListImageshow.class, viewerIntent(1));
		// Position 1 is the 360-high picture, and it becomes the system wallpaper.
		viewer.findViewById(R.id.bt).performClick();
		WallpaperManager wallpaper = WallpaperManager.getInstance(viewer);
		assertEquals(360, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getHeight());
		assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());

		viewer.getApplicationInfo().targetSdkVersion = 24; // from N on, world-readable preferences throw
		viewer.findViewById(R.id.live).performClick();
		// The live button stores the current picture's path under the key that LiveWallpaperEngine
		// reads.
		assertEquals(paths[1], viewer.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("ownkiss", null));
		Intent preview = shadowOf(viewer).getNextStartedActivityForResult().intent;
		ComponentName engine = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(HuntFallWallpaper.class.getName(), engine.getClassName());
	}

	private Intent viewerIntent(int pos) {
		return new Intent().putExtra("pos", pos).putExtra("patharr", paths);
	}

	@Test
	public void galeryListShowsAlbumEachTimeAndTapOpensViewer() {
		// filePaths is static and outlives each activity, so the second run checks that it again
		// holds three paths and not six.
		for (int run = 0; run < 2; run++) {
			GaleryList list = start(GaleryList.class, null);
			AbsListView rows = (AbsListView) list.findViewById(R.id.listView1);
			assertEquals(3, rows.getCount());
			assertEquals(3, rows.getChildCount());
			for (int i = 0; i < 3; i++) {
				ViewGroup row = (ViewGroup) rows.getChildAt(i);
				assertEquals(new File(GaleryList.filePaths[i]).getName(), ((TextView) row.findViewById(R.id.textView1)).getText().toString());
				// List thumbnails are 50 pixels high whatever the size of the source picture.
				assertEquals(50, shownHeight((ImageView) row.findViewById(R.id.imageView1)));
			}
			rows.performItemClick(rows.getChildAt(2), 2, 2);
			assertOpensViewer(list, 2, GaleryList.filePaths);
		}
	}

	@Test
	public void emptyAlbumSaysSo() {
		// Deleting the pictures leaves the album folder in place but empty.
		for (String path : paths) {
			new File(path).delete();
		}
		GaleryList list = start(GaleryList.class, null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Album Empty"));
		assertTrue(list.isFinishing());
		assertEquals(0, ((AbsListView) list.findViewById(R.id.listView1)).getCount());

		// LoadImage toasts exactly "Album Empty", and its grid stays empty.
		LoadImage grid = start(LoadImage.class, null);
		assertEquals("Album Empty", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((AbsListView) grid.findViewById(R.id.gridview)).getCount());
	}

	@Test
	public void withoutStorageTheGalleriesSaySoAndClose() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// Both galleries react to missing storage the same way: a toast, and then they finish.
		for (Class<? extends Activity> type : new Class[] {GaleryList.class, LoadImage.class}) {
			assertTrue(start(type, null).isFinishing());
			assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void customGalleryTogglesSelectionAndTapOpensViewer() {
		AndroidCustomGalleryActivity gallery = start(AndroidCustomGalleryActivity.class, null);
		AbsListView grid = (AbsListView) gallery.findViewById(R.id.gridview);
		// All three cells fit on screen, so each one is a laid-out child.
		assertEquals(3, grid.getChildCount());
		ViewGroup cell = (ViewGroup) grid.getChildAt(1);
		ImageView thumb = (ImageView) cell.getChildAt(0);
		CheckBox box = (CheckBox) cell.getChildAt(1);
		assertEquals(80, shownHeight(thumb));

		// Each click flips the check box and the matching entry of thumbnailsSelection at the
		// cell's position.
		box.performClick();
		assertTrue(box.isChecked());
		assertArrayEquals(new boolean[] {false, true, false}, gallery.thumbnailsSelection);
		box.performClick();
		assertFalse(box.isChecked());
		assertFalse(gallery.thumbnailsSelection[1]);

		long now = SystemClock.uptimeMillis();
		// ACTION_DOWN alone opens nothing, because the listener acts only on ACTION_UP.
		thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(null, shadowOf(gallery).getNextStartedActivity());
		// The thumbnail's id is its position, so the viewer opens at 1.
		thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		assertOpensViewer(gallery, 1, gallery.absolutePaths);
	}

	@Test
	public void stampChooserReturnsColourOrPicture() {
		StampChooseActivity chooser = start(StampChooseActivity.class, null);
		LinearLayout stamps = chooser.getListLayout();
		assertEquals(3, stamps.getChildCount());
		// The first tab has three stamps; choosing one finishes the chooser with result code -3
		// and a "data" extra.
		stamps.getChildAt(0).performClick();
		assertTrue(chooser.isFinishing());
		assertEquals(-3, shadowOf(chooser).getResultCode());
		assertTrue(shadowOf(chooser).getResultIntent().getParcelableExtra("data") != null);

		chooser = start(StampChooseActivity.class, null);
		// The second tab lists four colour stamps, each named after its colour in hex.
		chooser.getTabLayout().getChildAt(1).performClick();
		stamps = chooser.getListLayout();
		assertEquals(4, stamps.getChildCount());
		// Choosing the blue stamp returns result code -2 and Color.BLUE under "color".
		assertEquals("#0000ff.png", ((ImageViewNameMap) stamps.getChildAt(0)).getName());
		stamps.getChildAt(0).performClick();
		assertEquals(-2, shadowOf(chooser).getResultCode());
		assertEquals(Color.BLUE, shadowOf(chooser).getResultIntent().getIntExtra("color", 0));
	}

	@Test
	public void stampChooserCloseButtonReturnsNothing() {
		StampChooseActivity chooser = start(StampChooseActivity.class, null);
		ViewGroup root = (ViewGroup) chooser.findViewById(android.R.id.content);
		ViewGroup screen = (ViewGroup) root.getChildAt(0);
		// The last child of the screen is the close button, and it finishes the chooser with
		// RESULT_CANCELED.
		screen.getChildAt(screen.getChildCount() - 1).performClick();
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
	}
}
