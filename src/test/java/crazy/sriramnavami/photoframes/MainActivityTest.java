/*
 * Robolectric tests for MainActivity and Backs. start() launches MainActivity through the
 * package's launcher intent. click() performs a click and returns the next intent started, or null
 * if none was. The tests cover the home buttons and banner, the exit dialog opened by the back
 * key, store links when only a web handler is present, and how Backs applies a background after
 * confirmation. installOnly switches the shadow application to strict resolution, so only intents
 * matching the given filter can be started afterwards.
 */
package crazy.sriramnavami.photoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * This prefix begins every store page link checked below.
	 */
	private static final String MARKET = "market://details?id=";

	private MainActivity start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks that the launcher entry is MainActivity before building it.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	private static Dialog exitDialog(MainActivity a) {
		// A back key press opens the exit dialog instead of closing the activity.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	/** From here on startActivity throws unless the intent resolves, here only to filter. */
	private static void installOnly(IntentFilter filter) {
		// With checkActivities on, startActivity throws for any intent that no installed activity
		// matches.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName handler = new ComponentName("test.app", "test.app.Handler");
		// Implicit intents started with startActivity resolve only to filters that have the
		// default category.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
	}

	@Test
	public void launcherStartShowsButtonsAndBannerEachOpeningItsScreen() {
		MainActivity a = start();
		ViewGroup root = a.findViewById(R.id.rootViewGroup);
		for (int id : new int[] {R.id.btn_gestureimage, R.id.btn_imagemapgestureview, R.id.more}) {
			// Each button must be a direct child of rootViewGroup and must be a Button.
			assertTrue(root.indexOfChild(a.findViewById(id)) >= 0 && a.findViewById(id) instanceof Button);
		}
		// The ad banner is the last child of the root.
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);

		Intent gallery = click(a, R.id.btn_gestureimage);
		assertEquals(GestureImageActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals("gallery", gallery.getStringExtra("paramName"));
		Intent camera = click(a, R.id.btn_imagemapgestureview);
		assertEquals(GestureImageActivity.class.getName(), camera.getComponent().getClassName());
		assertEquals("camera", camera.getStringExtra("paramName"));
		assertEquals(Backs.class.getName(), click(a, R.id.more).getComponent().getClassName());
		// The galery button opens LoadImage.
		assertEquals(LoadImage.class.getName(), click(a, R.id.galery).getComponent().getClassName());
		// rates opens the store page for this app's own package.
		assertEquals(MARKET + a.getPackageName(), click(a, R.id.rates).getDataString());
		for (int id : new int[] {R.id.nave, R.id.world}) {
			Intent store = click(a, id);
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertTrue(store.getDataString().startsWith(MARKET));
		}
	}

	@Test
	public void backKeyExitDialogImagesDoWhatTheirListenersSay() {
		MainActivity a = start();
		Dialog d = exitDialog(a);
		// Tapping rate in the dialog leaves it open.
		d.findViewById(R.id.rate).performClick();
		assertTrue(d.isShowing());
		d.findViewById(R.id.cancel).performClick();
		assertFalse(d.isShowing());
		// Cancel closes the dialog and starts nothing, and the activity keeps running.
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());

		Set<String> pages = new HashSet<>();
		for (int id : new int[] {R.id.lefle11, R.id.lefle12, R.id.lefle13, R.id.lefle14}) {
			d = exitDialog(a);
			d.findViewById(id).performClick();
			assertFalse(d.isShowing());
			String page = shadowOf(a).getNextStartedActivity().getDataString();
			assertTrue(page.startsWith(MARKET));
			pages.add(page);
		}
		// All four images open different store pages.
		assertEquals(4, pages.size());
		assertFalse(a.isFinishing());

		for (int id : new int[] {R.id.exit, R.id.exit4}) {
			// A fresh activity is used for each button, because both buttons finish the activity.
			MainActivity b = start();
			d = exitDialog(b);
			d.findViewById(id).performClick();
			assertTrue(b.isFinishing());
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void withoutStoreAppMoreAppsImageOpensTheWebPage() {
		MainActivity a = start();
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("https");
		// Only https view intents resolve, so the store scheme fails and the web page link is
		// opened instead.
		installOnly(web);
		exitDialog(a).findViewById(R.id.lefle11).performClick();
		assertTrue(shadowOf(a).getNextStartedActivity().getDataString()
				.startsWith("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void backsThirdBackgroundSetsLiveWallpaperOnlyWhenConfirmed() {
		Backs b = Robolectric.buildActivity(Backs.class).setup().get();
		ViewGroup backs = b.findViewById(R.id.backs);
		SharedPreferences settings = b.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		// Only the live wallpaper preview resolves.
		installOnly(new IntentFilter(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER));

		// The third background asks for confirmation before doing anything.
		backs.getChildAt(2).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Work posted by the dialog buttons runs here, before the preferences are checked.
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button stores nothing and starts no preview.
		assertFalse(settings.contains("ownkiss"));
		assertNull(shadowOf(b).getNextStartedActivityForResult());

		backs.getChildAt(2).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming stores "bg33" as "ownkiss" and opens the live wallpaper preview for
		// HuntFallWallpaper.
		assertEquals("bg33", settings.getString("ownkiss", null));
		Intent preview = shadowOf(b).getNextStartedActivityForResult().intent;
		assertEquals(new ComponentName(b, HuntFallWallpaper.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		b.findViewById(R.id.imageview1).performClick();
		// imageview1 stores "1" under "cam" in the "cam" preferences.
		assertEquals("1", b.getSharedPreferences("cam", Context.MODE_PRIVATE).getString("cam", null));
	}
}
