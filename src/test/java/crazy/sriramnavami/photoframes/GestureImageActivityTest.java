/*
 * Robolectric tests that drive GestureImageActivity from the outside. Each test opens it through
 * open(), which answers the photo request the activity starts with a 200x100 JPEG registered in
 * the shadow MediaStore. The test then clicks buttons and checks view visibility, the shown
 * bitmap, pixels drawn by the edit view, the saved file and the intents started. Native graphics
 * mode is needed because the colour and size checks read real decoded, compressed and drawn
 * pixels. The helpers hold no state between calls; setUp puts the storage state and the static
 * text colour back before each test.
 */
package crazy.sriramnavami.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureImageActivityTest {
	@Before
	public void setUp() {
		// Saving writes under the external storage directory, so the storage is marked as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The text test expects magenta when no colour has been picked, and that case starts from
		// this 0.
		GestureImageActivity.textColor = 0;
	}

	/** A row of the phone's MediaStore and, at its _data, a blue w x h JPEG with that EXIF orientation. */
	private static Uri photo(int w, int h, int orientation) throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
		// The new row's _data column gives the file path that is read back through the returned
		// URI, so the JPEG is written to that path.
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		Cursor cursor = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		cursor.moveToFirst();
		File file = new File(cursor.getString(0));
		cursor.close();
		// The parent folder may not exist yet, and FileOutputStream would fail without it.
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		// The orientation tag is written after compress, because the JPEG that compress writes
		// carries no EXIF orientation; saveAttributes rewrites the file in place.
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + orientation);
		exif.saveAttributes();
		return uri;
	}

	/** Starts the editor, checks what it asks the phone for and answers with a 200x100 photo. */
	private GestureImageActivity open(String source, String action, int request, int result) throws Exception {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), GestureImageActivity.class);
		if (source != null) {
			start.putExtra("paramName", source);
		}
		// The activity asks for a photo while setup() runs it through create, start and resume, so
		// the request is already queued when the next line reads it.
		GestureImageActivity a = Robolectric.buildActivity(GestureImageActivity.class, start).setup().get();
		ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(action, asked.intent.getAction());
		assertEquals(request, asked.requestCode);
		// Answers the request the activity made, using the result code given. Orientation 1 is the
		// EXIF value for an upright image, so only the size can change what is shown.
		shadowOf(a).receiveResult(asked.intent, result, new Intent().setData(photo(200, 100, 1)));
		// Image loading may be posted to the main looper, so it runs here before callers inspect
		// the view.
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/**
	 * The default path picks from the gallery (ACTION_PICK, request 1) and returns OK.
	 */
	private GestureImageActivity open() throws Exception {
		return open("gallery", Intent.ACTION_PICK, 1, Activity.RESULT_OK);
	}

	private static Bitmap shown(Activity a) {
		BitmapDrawable d = (BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_gesture)).getDrawable();
		// This is null when no picture was ever set, for example after a cancelled pick.
		return d == null ? null : d.getBitmap();
	}

	private static Bitmap drawn(View v) {
		// The view must already be laid out; a zero width or height would make createBitmap throw.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	private static int middle(Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	private static boolean holds(Bitmap b, int colour) {
		for (int x = 0; x < b.getWidth(); x++) {
			for (int y = 0; y < b.getHeight(); y++) {
				if (b.getPixel(x, y) == colour) {
					return true;
				}
			}
		}
		return false;
	}

	private static void near(int expected, int actual) {
		// Adds the absolute differences of the three channels and allows a total below 60, because
		// JPEG compression shifts the colours slightly. Example: red 0xFFFF0000 against 0xFFF50A05
		// gives 10 + 10 + 5 = 25, which passes. The failure message is the actual colour in hex.
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual))
				+ Math.abs(Color.green(expected) - Color.green(actual)) + Math.abs(Color.blue(expected) - Color.blue(actual)) < 60);
	}

	private static void touch(View v, int action, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static int id(String name, String type) {
		// Looks up resource names that are built at run time, such as "fm3" or "p12";
		// getIdentifier returns 0 when a name does not exist.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "crazy.sriramnavami.photoframes");
	}

	private static int visibility(Activity a, int id) {
		return a.findViewById(id).getVisibility();
	}

	@Test
	public void opensThePhotoFromTheGalleryOrTheCameraAtHalfSize() throws Exception {
		// Each row holds the paramName extra, the action expected and the request code expected. A
		// null source puts no extra, and the activity is expected to fall back to a gallery pick.
		Object[][] ways = {{"gallery", Intent.ACTION_PICK, 1}, {"camera", MediaStore.ACTION_IMAGE_CAPTURE, 111},
				{null, Intent.ACTION_PICK, 1}};
		for (Object[] way : ways) {
			Bitmap b = shown(open((String) way[0], (String) way[1], (Integer) way[2], Activity.RESULT_OK));
			// The 200x100 photo is shown halved, at 100x50.
			assertEquals(100, b.getWidth());
			assertEquals(50, b.getHeight());
		}
		// A cancelled pick leaves the image view with no drawable.
		assertNull(shown(open("gallery", Intent.ACTION_PICK, 1, Activity.RESULT_CANCELED)));

		// a camera app given no output location answers with a small picture and no URI
		GestureImageActivity a = Robolectric.buildActivity(GestureImageActivity.class,
				new Intent().putExtra("paramName", "camera")).setup().get();
		Bitmap small = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		// The reply has no data URI and only the "data" bitmap extra. That bitmap is shown at its
		// own 20-pixel width, not halved.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("data", small));
		assertEquals(20, shown(a).getWidth());
	}

	@Test
	public void rateShowsTheFramesAndEachFrameButtonSetsItsFrame() throws Exception {
		GestureImageActivity a = open();
		// setwall shows the sticker bar first, so this test can check that rate hides it again.
		click(a, R.id.setwall);
		click(a, R.id.rate);
		assertEquals(View.VISIBLE, visibility(a, R.id.scroll));
		assertEquals(View.INVISIBLE, visibility(a, R.id.scrollstk));
		assertEquals(View.INVISIBLE, visibility(a, R.id.lineartxt));
		// While frames are shown, the sticker canvas is disabled, so it takes no touches.
		assertFalse(a.editImageView.isEnabled());
		// Button fm(i+1) maps to frames[i]. The order does not follow the numbers: for example fm8
		// gives bg1 and fm13 gives bg.
		String[] frames = {"bg2", "bg3", "bg4", "bg5", "bg6", "bg7", "bg8", "bg1", "bg9", "bg10", "bg11", "bg12", "bg"};
		for (int i = 0; i < 13; i++) {
			click(a, id("fm" + (i + 1), "id"));
			// The frame is checked through the resource id that imageView1's background was
			// created from, with the frame name as the failure message.
			assertEquals(frames[i], id(frames[i], "drawable"),
					shadowOf(a.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void stickerButtonsAddTheirStickerAndDeleteRemovesTheSelectedOne() throws Exception {
		GestureImageActivity a = open();
		click(a, R.id.setwall);
		assertEquals(View.VISIBLE, visibility(a, R.id.scrollstk));
		// There are 24 slots so that sticker number i can use index i directly; index 0 stays
		// unused.
		int[] middles = new int[24];
		for (int i = 1; i <= 23; i++) {
			click(a, id("st" + i, "id"));
			// Each new sticker is placed centred on top of the others, so the centre pixel of the
			// drawn canvas must equal the centre pixel of that sticker's drawable.
			middles[i] = middle(drawn(a.editImageView));
			assertEquals("p" + i, middle(BitmapFactory.decodeResource(a.getResources(), id("p" + i, "drawable"))), middles[i]);
		}
		// Choosing a sticker hides the sticker bar.
		assertEquals(View.INVISIBLE, visibility(a, R.id.scrollstk));
		// Delete removes the selected sticker, which is p23 because it was added last. The centre
		// then shows p22 again.
		click(a, R.id.delete);
		assertEquals(middles[22], middle(drawn(a.editImageView)));
	}

	@Test
	public void theTextDialogSetsFontAndColourOkAddsTheTextAndCancelCloses() throws Exception {
		GestureImageActivity a = open();
		click(a, R.id.text);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.AramisItalic).performClick();
		// Choosing a font stores it in the static fontTypeface and applies it to the preview.
		assertSame(GestureImageActivity.fontTypeface, a.previewText.getTypeface());
		((EditText) dialog.findViewById(R.id.editText1)).setText("Hi");
		// Typing in the dialog updates the preview text as it changes.
		assertEquals("Hi", a.previewText.getText().toString());
		// OK with no colour chosen yet: magenta text
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		// holds scans every pixel for an exact match, so some pixel of the drawn text must be pure
		// magenta.
		assertTrue(holds(drawn(a.editImageView), Color.MAGENTA));

		click(a, R.id.text);
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("Hi");
		// button1 in the text dialog opens the colour picker as a new dialog.
		dialog.findViewById(R.id.button1).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		// The wheel is the first child of the first child of the picker's content view.
		View wheel = ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		touch(wheel, MotionEvent.ACTION_DOWN, 270, 160); // the ring's red, right of the swatch
		touch(wheel, MotionEvent.ACTION_UP, 270, 160);
		// A press and release both on the centre swatch confirm the colour and close the picker.
		touch(wheel, MotionEvent.ACTION_DOWN, 160, 160);
		touch(wheel, MotionEvent.ACTION_UP, 160, 160);
		assertFalse(picker.isShowing());
		assertEquals(Color.RED, a.previewText.getCurrentTextColor());
		// The chosen colour is also kept in the default shared preferences under "color".
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(a).getInt("color", 0));
		dialog.findViewById(R.id.ok).performClick();
		assertTrue(holds(drawn(a.editImageView), Color.RED));

		click(a, R.id.text);
		dialog = ShadowDialog.getLatestDialog();
		// Cancel closes the dialog without adding any text.
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void theWheelTakesAColourOnlyWhenPressAndReleaseAreOnTheSwatch() {
		// The value is kept in a one-element array so the anonymous listener can write to it.
		final int[] picked = {0};
		View wheel = new ColorWheelView(RuntimeEnvironment.getApplication(), new ColorSelectedListener() {
			public void onColorSelected(int color) {
				picked[0] = color;
			}
		}, Color.BLACK);
		touch(wheel, MotionEvent.ACTION_DOWN, 160, 270); // the ring's blue, below the swatch
		// Pressing on the swatch and releasing on the ring does not confirm, so nothing is picked.
		touch(wheel, MotionEvent.ACTION_DOWN, 160, 160);
		touch(wheel, MotionEvent.ACTION_UP, 270, 160);
		assertEquals(0, picked[0]);
		touch(wheel, MotionEvent.ACTION_DOWN, 160, 160);
		// The point (170,170) still lies on the swatch, so this press and release confirm the blue
		// taken from the ring.
		touch(wheel, MotionEvent.ACTION_UP, 170, 170);
		assertEquals(Color.BLUE, picked[0]);
		touch(wheel, MotionEvent.ACTION_DOWN, 270, 159); // the ring just before its start
		touch(wheel, MotionEvent.ACTION_DOWN, 160, 160);
		touch(wheel, MotionEvent.ACTION_UP, 160, 160);
		// A touch at the end of the ring's angle range must still give a fully opaque colour.
		assertEquals(255, Color.alpha(picked[0]));
	}

	@Test
	public void saveWritesTheFramedPictureWithTheBarsHiddenAndBackRestoresThem() throws Exception {
		GestureImageActivity a = open();
		// In the activity, button1 is save. It hides both bars, shows the progress layout and
		// disables the save button while it works.
		click(a, R.id.button1);
		assertEquals(View.INVISIBLE, visibility(a, R.id.topLayout));
		assertEquals(View.INVISIBLE, visibility(a, R.id.bottomLayout));
		assertEquals(View.VISIBLE, visibility(a, R.id.progressLayout));
		assertFalse(a.saveButton.isEnabled());
		// The picture is written as a.fileName inside the "Photo Frames" folder under external
		// storage.
		Bitmap jpeg = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Photo Frames/" + a.fileName);
		// The saved image is as wide as the iv_gesture1 view, so it is that view's drawing.
		assertEquals(a.findViewById(R.id.iv_gesture1).getWidth(), jpeg.getWidth());
		near(Color.RED, jpeg.getPixel(1, 1)); // bg's border
		// The blue photo is at the centre, inside the frame.
		near(Color.BLUE, middle(jpeg));
		// The facebook button acts as back here: it restores the bars and enables save again.
		click(a, R.id.facebook);
		assertEquals(View.VISIBLE, visibility(a, R.id.topLayout));
		assertEquals(View.VISIBLE, visibility(a, R.id.bottomLayout));
		assertEquals(View.INVISIBLE, visibility(a, R.id.progressLayout));
		assertTrue(a.saveButton.isEnabled());
	}

	@Test
	public void aSaveThatFailsSaysSoAndBringsTheEditorBack() throws Exception {
		GestureImageActivity a = open();
		new File(Environment.getExternalStorageDirectory(), "Photo Frames").createNewFile(); // a file where the folder goes
		click(a, R.id.button1);
		// When the folder cannot be made, the user sees this toast and the editor comes back as it
		// was before saving.
		assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, visibility(a, R.id.topLayout));
		assertEquals(View.VISIBLE, visibility(a, R.id.bottomLayout));
		assertEquals(View.INVISIBLE, visibility(a, R.id.progressLayout));
		assertTrue(a.saveButton.isEnabled());
	}

	@Test
	public void sharesSendsTheSavedFileAndSetMakesItTheLiveWallpaper() throws Exception {
		GestureImageActivity a = open();
		click(a, R.id.button1);
		File saved = new File(Environment.getExternalStorageDirectory() + "/Photo Frames", a.fileName);
		// shares starts a chooser that wraps a send intent whose EXTRA_STREAM is the file URI of
		// the saved picture.
		click(a, R.id.shares);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
		click(a, R.id.set);
		// set stores the saved path as "ownkiss" in the "cube2settings" preferences; the live
		// wallpaper engine reads it from there.
		assertEquals(saved.getPath(), a.getSharedPreferences("cube2settings", 0).getString("ownkiss", null));
		ShadowActivity.IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
		// The live wallpaper preview is started with request code 0, the same code that
		// onActivityResult treats as a returned picture.
		assertEquals(0, preview.requestCode);
		assertEquals(new ComponentName(a, HuntFallWallpaper.class),
				preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertEquals(View.VISIBLE, visibility(a, R.id.lineartxt));
	}

	@Test
	public void aPictureBackFromRequestZeroIsTurnedUprightByItsExif() throws Exception {
		GestureImageActivity a = open();
		click(a, R.id.set);
		int request = shadowOf(a).getNextStartedActivityForResult().requestCode;
		// the live wallpaper screen, started by set(), answers OK with no intent
		shadowOf(a).callOnActivityResult(request, Activity.RESULT_OK, null);
		// A reply with no intent leaves the earlier 100-pixel-wide picture in place.
		assertEquals(100, shown(a).getWidth());
		shadowOf(a).callOnActivityResult(request, Activity.RESULT_OK,
				new Intent().setData(photo(60, 40, ExifInterface.ORIENTATION_ROTATE_90)));
		// The 60x40 photo tagged ROTATE_90 is shown at full size, turned to 40x60.
		assertEquals(40, shown(a).getWidth());
		assertEquals(60, shown(a).getHeight());
	}
}
