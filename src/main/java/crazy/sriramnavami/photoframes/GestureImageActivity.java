/*
 * Runs a photo-framing editor screen. onCreate builds the layout, a banner ad and a transparent
 * sticker canvas, then starts either the camera or the gallery picker. onActivityResult decodes
 * the returned picture into the GestureImageView and wires the frame, save and back buttons. Text
 * enters through showTextDialog, whose controls get listener classes built with this activity, and
 * addTextToCanvas turns the static overlayText, fontTypeface and textColor into a sticker; the
 * numbered st methods add drawable stickers to the same DraggableImageView. rate, set and setwall
 * switch which of three panels is visible; set also stores a file path in preferences and opens
 * the live wallpaper screen, and shares sends that file.
 */
package crazy.sriramnavami.photoframes;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GestureImageView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ktmt.vlcamera.custom.BaseActivity;
import com.ktmt.vlcamera.custom.DraggableImageView;

import java.io.File;

public class GestureImageActivity extends BaseActivity implements View.OnClickListener, ColorSelectedListener {
	
	int selectionMode =1;
    private GestureImageView gestureView;
    private SparseArray sparseArray;
    Button backButton;
    com.ktmt.vlcamera.custom.DraggableImageView editImageView;
    /**
     * These text settings are static, so the font, text, size and color persist across dialogs and
     * activity instances for as long as the process lives.
     */
    public static Typeface fontTypeface ;
    public static String overlayText;
    /**
     * Kept final because a switch case label must be a compile-time constant; cameraRequestCode is
     * not final, which is why onActivityResult tests it with an if.
     */
    private static final int pickRequestCode=1;
    private static int cameraRequestCode=111;
    private static int extraRequestCode = 2;
    private static final String[] permissions = {"publish_stream"};
    public static int textSize=18;
    public static int textColor=0;
    public static double threshold = 0.01;
    public static int state=0;
    Bitmap decodedBitmap = null;
    private float scaleFactor = 1.0f;
	private Bitmap placeholderBitmap;
	private float rotationAngle = 0.0f;
    private Bitmap cachedBitmap = null;
    String fileName;
    String appName = "pixelgrove";
    String packageName= "pixelgrove";
    
    LinearLayout textLayout;
    TextView previewText;
    ImageView imageView;
    public FrameLayout gestureFrame;
    /**
     * Built during construction with this activity, before onCreate has found any views.
     */
    com.ktmt.vlcamera.edit.helper.EditHelperCallback listener = new GestureImageListener(this);

    public Bitmap pickedBitmap;
    /**
     * Uses the same view id, iv_gesture1, as gestureFrame; onActivityResult looks it up again into
     * this field.
     */
    FrameLayout gestureContainer;
    AdView adView;
    Button saveButton;
    LinearLayout topLayout, bottomLayout, progressLayout;
    com.ktmt.vlcamera.editor.tools.TextTool textTool;

	@Override
	public void onClick(View v) {
		showTextDialog();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the window rejects the
		// feature request with a runtime exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_gesture);
		
		editHelper=new com.ktmt.vlcamera.edit.helper.EditActivityHelper(this);
		editImageView=(DraggableImageView)findViewById(R.id.edit_imageview);
		
		// The banner is built in code and appended as the last child of rootViewGroup, full width
		// and wrapped height; its first ad request goes out at once.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);

        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(adView, params);

		adView.setAdListener(new AdListenerBase(this));
        
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // Only the reference is taken here. Its click listener is attached in onActivityResult, so
        // the button does nothing until a picker or camera result has come back.
        backButton = (Button)findViewById(R.id.facebook);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        progressLayout = (LinearLayout) findViewById(R.id.progressLayout);
      
        sparseArray = new SparseArray();
        
        appName = getString(R.string.app_name);
        packageName = getPackageName();
        // The transparent resource starts the sticker canvas and is kept in placeholderBitmap. An
        // exception while setting it is logged, and the display line is logged in either case.
        Bitmap placeholder = BitmapFactory.decodeResource(getResources(), R.drawable.trans480);
        
			try {
				
				editImageView.setImageBitmap(placeholder);
				placeholderBitmap = placeholder;
				
			} 
			catch (Exception e)
			{
				Log.v("EditActivityHelper", "some error occur");
				e.printStackTrace();
			}
		Log.i("EditActivityHelper", "display ok");


        scrollView = ((HorizontalScrollView)findViewById(R.id.scroll));
        stickerScrollView = ((HorizontalScrollView)findViewById(R.id.scrollstk));
		textPanel = (LinearLayout) findViewById(R.id.lineartxt);
        // The text panel and sticker strip start hidden. The scroll strip keeps its layout
        // visibility until rate, set or setwall changes it.
        textPanel.setVisibility(View.INVISIBLE);
        stickerScrollView.setVisibility(View.INVISIBLE);
		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
       	// A paramName extra equal to camera opens the camera. Any other value, or no extras at
       	// all, opens the gallery picker, and either result arrives in onActivityResult.
       	Bundle extras = getIntent().getExtras();
       	
       	if(extras != null){
       		
       		String value = extras.getString("paramName");
       		if(value.equals("camera")){
        		Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE); 
        		startActivityForResult(cameraIntent, cameraRequestCode);
       		}else {
        		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI); 
        		startActivityForResult(photoPickerIntent, pickRequestCode);
       		}
       		
       	}else{
        		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI); 
        		startActivityForResult(photoPickerIntent, pickRequestCode);
        	}
	}
	/**
	 * Set from the picker or camera result intent just before loadImageFromUri reads it.
	 */
	Uri imageUri;
	

	@SuppressWarnings("deprecation")
	private void loadImageFromUri() {
	        // Resolves the content URI to a file path through the media store DATA column, then
	        // decodes that file.
	        String[] projection = {MediaStore.Images.Media.DATA};
	        Cursor cursor = managedQuery(imageUri, projection, null, null, null);
	        // getColumnIndexOrThrow throws if the provider returns no DATA column. moveToFirst is
	        // needed because a fresh cursor sits before its first row.
	        int column_index = cursor
	                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	        cursor.moveToFirst();
	        String imagePath = cursor.getString(column_index);

	        BitmapFactory.Options options = new BitmapFactory.Options();
	        // With inJustDecodeBounds set, this first pass only fills the options with the image
	        // size and returns no pixels.
	        options.inJustDecodeBounds = true;
	        BitmapFactory.decodeFile(imagePath, options);

	        options.inJustDecodeBounds = false;
	         options.inDither = false;
	         // A sample size of 2 halves each side, so a 4000 by 3000 photo decodes to 2000 by
	         // 1500. That is a quarter of the pixels: about 12 MB at 4 bytes per ARGB_8888 pixel
	         // instead of 48 MB.
	         options.inSampleSize = 2;
	         options.inScaled = false;
	         options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	        
	        decodedBitmap = BitmapFactory.decodeFile(imagePath, options);
	        
	        // The gesture view is looked up on each load rather than once in onCreate.
	        gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
	        gestureView.setImageBitmap(decodedBitmap);
	    }

    private int lastX = 0;
    private int lastY = 0;
    
	public final void showTextDialog() {
        // Each call builds a new full-screen dialog and replaces the textLayout and previewText
        // fields, so onColorSelected updates the preview of the most recently opened dialog.
        final Dialog textDialog = new Dialog(context,android.R.style.Theme_Light);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.drawtextcustom);
        textLayout = ((LinearLayout) textDialog.findViewById(R.id.lintext));
        previewText = ((TextView) textDialog.findViewById(R.id.textView1));

        // The OK listener and the text watcher both receive this EditText, so typed text reaches
        // the activity only through them.
        final EditText editTxt = (EditText) textDialog.findViewById(R.id.editText1);
        editTxt.setHint("Type text here...");
		// The preview starts at the static textSize (18 unless changed), while addTextToCanvas
		// always draws at 30.
		previewText.setTextSize(textSize);
        // This button1 is looked up in the dialog layout and is a different view from the save
        // button1 that onActivityResult finds in the activity layout.
        Button colorPicker=(Button) textDialog.findViewById(R.id.button1);
        colorPicker.setText("Select a Font Color");
        colorPicker.setOnClickListener(new ColorPickerListener(this));
        ImageView ok=(ImageView) textDialog.findViewById(R.id.ok);
        ImageView cancel=(ImageView) textDialog.findViewById(R.id.cancel);

        // Each font tile gets its own listener class constructed with this activity.
        ImageView setFont1=(ImageView) textDialog.findViewById(R.id.mvboli);
        setFont1.setOnClickListener(new SetFontMvboliListener(this));

        ImageView setFont2=(ImageView) textDialog.findViewById(R.id.Bloodthirsty);
		setFont2.setOnClickListener(new SetFontBloodthirstyListener(this));

        ImageView setFont3=(ImageView) textDialog.findViewById(R.id.DAEMONES);
		setFont3.setOnClickListener(new SetFontBlazedListener(this));

        ImageView setFont4=(ImageView) textDialog.findViewById(R.id.SnowTraces);
		setFont4.setOnClickListener(new SetFontBlazedAltListener(this));

        ImageView setFont5=(ImageView) textDialog.findViewById(R.id.Snowhouse_demo);
		setFont5.setOnClickListener(new SetFontSnowhouseListener(this));

        ImageView setFont6=(ImageView) textDialog.findViewById(R.id.BallsoOnTheRampage);
		setFont6.setOnClickListener(new SetFontBallsoListener(this));

        ImageView setFont7=(ImageView) textDialog.findViewById(R.id.CantateBeveled);
		setFont7.setOnClickListener(new SetFontCantateListener(this));

        ImageView setFont8=(ImageView) textDialog.findViewById(R.id.CrimesTimesSix);
		setFont8.setOnClickListener(new SetFontCrimesTimesSixListener(this));

        ImageView setFont9=(ImageView) textDialog.findViewById(R.id.DotSpot);
		setFont9.setOnClickListener(new SetFontDotSpotListener(this));

        ImageView setFont10=(ImageView) textDialog.findViewById(R.id.HalfFaded);
		setFont10.setOnClickListener(new SetFontHalfFadedListener(this));

        ImageView setFont11=(ImageView) textDialog.findViewById(R.id.LittleLordFontleroyNF);
		setFont11.setOnClickListener(new SetFontLittleLordListener(this));

        ImageView setFont12=(ImageView) textDialog.findViewById(R.id.WedgieRegular);
		setFont12.setOnClickListener(new SetFontWedgieListener(this));

        ImageView setFont13=(ImageView) textDialog.findViewById(R.id.AramisItalic);
		setFont13.setOnClickListener(new SetFontAramisListener(this));

        ImageView setFont14=(ImageView) textDialog.findViewById(R.id.ArchiesHand);
		setFont14.setOnClickListener(new SetFontArchiesHandListener(this));

        ImageView setFont15=(ImageView) textDialog.findViewById(R.id.BeerGlass);
		setFont15.setOnClickListener(new SetFontBeerGlassListener(this));

        ImageView setFont16=(ImageView) textDialog.findViewById(R.id.blackfire);
		setFont16.setOnClickListener(new SetFontBlackFireListener(this));

        ImageView setFont17=(ImageView) textDialog.findViewById(R.id.Blazed);
		setFont17.setOnClickListener(new SetFontBlazedThirdListener(this));

        ImageView setFont18=(ImageView) textDialog.findViewById(R.id.BreakTime);
		setFont18.setOnClickListener(new SetFontBlazedFourthListener(this));

        ImageView setFont19=(ImageView) textDialog.findViewById(R.id.CFPinceau);
		setFont19.setOnClickListener(new SetFontCfPinceauListener(this));

        ImageView setFont20=(ImageView) textDialog.findViewById(R.id.Comic_White_Rabbit_);
		setFont20.setOnClickListener(new SetFontComicRabbitListener(this));

        ImageView setFont21=(ImageView) textDialog.findViewById(R.id.FrostyHoliday);
		setFont21.setOnClickListener(new SetFontFrostyHolidayListener(this));
        
       	ok.setOnClickListener(new ApplyTextDialogListener(this, editTxt, textDialog));
       	cancel.setOnClickListener(new DismissDialogListener(this, textDialog));
        editTxt.addTextChangedListener(new MirrorTextWatcher(this, editTxt));

        textDialog.show();
	}

	@Override
	public final void onColorSelected(int color) {
		// The color is written both to the default preferences under color and to the static
		// textColor. previewText must already exist, so this needs showTextDialog to have run
		// first.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		Editor edit = settings.edit();
		edit.putInt("color", color);
		edit.commit();
		textColor=color;

		previewText.setTextColor(textColor);
	}

	int index = 0;
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	Matrix matrix = new Matrix();
	Matrix tempMatrix = new Matrix();
	float zoom = 1f;
	/**
	 * Assigned at construction, so it is the activity itself; showTextDialog uses it as the
	 * dialog's context.
	 */
	final Context context = this;
	
	/**
	 * Turns overlayText into a sticker bitmap and adds it to the draggable canvas. The fields it
	 * reads, overlayText, textColor and fontTypeface, are static and so are shared by every instance.
	 */
	public final void addTextToCanvas() {

		Log.v("create start", ""+overlayText);
		Log.v("text",""+textColor+textSize);
		
		// The TextView is never attached to a window. The layout and draw calls below render it
		// straight into the bitmap.
		TextView textView=new TextView(this.getApplicationContext());
		Log.v("tv2", ""+textColor+textSize);
        textView.setGravity(Gravity.TOP);
		textView.setText(overlayText);
		textView.setTextSize(30);
		// fall back to magenta when no color has been chosen
		if(textColor==0)
			textColor=Color.MAGENTA;
		// Because the static textColor itself is overwritten, later calls stay magenta until a
		// color is picked. A picked value of 0, fully transparent, is replaced as well.
		textView.setTextColor(textColor);
		textView.setTypeface(fontTypeface);
		Log.e("values", "height"+textView.getHeight()+"width"+textView.getWidth());
		// render the text view into a fixed-size bitmap used as a sticker
		Bitmap textbitmap = Bitmap.createBitmap(250, 80, Bitmap.Config.ARGB_8888);
		Canvas canvastext = new Canvas(textbitmap);
		// Laying the view out to the same 250 by 80 box clips longer or taller text at the bitmap
		// edge rather than shrinking it.
		textView.layout(0, 0, 250, 80);
        textView.draw(canvastext);
        editImageView.setEnabled(true);
		// Each call adds a new sticker. Earlier text stickers stay until delete removes the
		// selected one.
		com.ktmt.vlcamera.sticker.Sticker txtsticker=new com.ktmt.vlcamera.sticker.Sticker(textbitmap);
        editImageView.addSticker(txtsticker);
        editImageView.invalidate();
	}
	

	public void delete(View v) {
		// Removes whichever sticker the DraggableImageView holds as selected, then redraws.
		editImageView.removeSelected();
		editImageView.invalidate();
		
	}
	
	LinearLayout textPanel;
	HorizontalScrollView scrollView;
	HorizontalScrollView stickerScrollView;
/**
 * rate, set and setwall each leave exactly one of scrollView, textPanel and stickerScrollView
 * visible. rate shows scrollView and is the only one of the three that disables the sticker
 * canvas.
 */
public void rate(View v)
{
	editImageView.setEnabled(false);
	textPanel.setVisibility(View.INVISIBLE);
	stickerScrollView.setVisibility(View.INVISIBLE);
	scrollView.setVisibility(View.VISIBLE);
}


public void set(View v)
{
	
	editImageView.setEnabled(true);
	stickerScrollView.setVisibility(View.INVISIBLE);
	textPanel.setVisibility(View.VISIBLE);
	scrollView.setVisibility(View.INVISIBLE);

	// The cube2settings file gets is set to false and ownkiss set to external
	// storage/appName/fileName, using whatever fileName holds when this runs. commit writes
	// synchronously before the wallpaper screen opens.
	Editor editor = getSharedPreferences("cube2settings",
			MODE_PRIVATE).edit();
	editor.putBoolean("is", false);
	editor.putString("ownkiss", Environment.getExternalStorageDirectory()
			+ "/" + appName + "/"+fileName);
 	editor.commit();
	Intent myIntent = new Intent();
	// The outer catch hides any other failure, so a press can end with no screen opening.
	try {
		// From API 16 on, the intent names the live wallpaper component directly, and the generic
		// chooser opens where there is no preview. Older releases get the chooser plus a toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			myIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The component's package comes from the Backs class's Java package rather than
			// getPackageName(). The lookup matches only while that Java package equals the
			// installed application id.
			ComponentName localComponentName = new ComponentName(Backs.class.getPackage().getName(),
			HuntFallWallpaper.class.getCanonicalName());
			myIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, localComponentName);
			try {
				startActivityForResult(myIntent, 0);
			} catch (ActivityNotFoundException e) {
				// The same intent is reused with only its action changed, so it still carries the
				// component extra.
				myIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(myIntent);
			}
		}
		else {
			try {
				// If no chooser exists, the exception is swallowed and the toast is not shown,
				// because it comes after startActivity.
				Intent pickWallpaper = new Intent();
				pickWallpaper.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(pickWallpaper);
				Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
			} catch (ActivityNotFoundException err0) {
			}
		}
	} catch (Exception e) {

	}
}

public void setwall(View v) {
	// Shows only the sticker strip and enables the canvas. Each st method below hides the strip
	// again after adding its sticker.
	editImageView.setEnabled(true);
	stickerScrollView.setVisibility(View.VISIBLE);
	textPanel.setVisibility(View.INVISIBLE);
	scrollView.setVisibility(View.INVISIBLE);
}


int counter = 0;

/**
 * st1 to st23 differ only in the drawable. Each one decodes it at resource density, wraps it in a
 * new Sticker, adds it and redraws, so every press adds another copy.
 */
public void st1(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p1);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}
public void st2(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p2);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st3(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p3);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st4(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p4);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st5(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p5);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st6(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p6);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st7(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p7);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st8(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p8);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st9(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p9);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st10(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p10);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}
public void st11(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p11);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st12(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p12);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st13(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p13);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st14(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p14);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st15(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p15);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st16(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p16);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st17(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p17);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st18(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p18);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st19(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p19);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st20(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p20);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st21(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p21);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st22(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p22);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}public void st23(View v) {
	stickerScrollView.setVisibility(View.INVISIBLE);
	editImageView.setEnabled(true);
       Bitmap bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.p23);
		com.ktmt.vlcamera.sticker.Sticker sticker=new com.ktmt.vlcamera.sticker.Sticker(bitmap);
		editImageView.addSticker(sticker);
		editImageView.invalidate();
}


/**
 * Shares the image file at external storage/appName/fileName through a chooser. The store search
 * link goes in the text, and any exception ends the method without notice.
 */
public void shares(View v) {

	try {

	Intent email = new Intent(Intent.ACTION_SEND);
	email.setType("image/jpg");
	String link = "https://play.google.com/store/search?q="+getPackageName();
	email.putExtra(Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Pixel Grove");
	email.putExtra(Intent.EXTRA_TEXT, "Thanks " + link);

	// The file is addressed directly as a file URI, built from the same external
	// storage/appName/fileName path that set stores.
	Uri uri =Uri.fromFile(new File(Environment.getExternalStorageDirectory()
			+ "/" + appName + "/", fileName));
	Log.d("imageopen", "" +fileName);
	email.putExtra(Intent.EXTRA_STREAM,uri );

			// The chooser lets the user pick the receiving app each time. Its title says email,
			// but any ACTION_SEND target that accepts image/jpg is listed.
			startActivity(Intent.createChooser(email, "Send Email"));

	}
	catch (Exception e) {
	}

}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
			Intent imageReturnedIntent) {
	super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
	// pickRequestCode is the gallery picker started from onCreate.
	switch (requestCode) { 
	case pickRequestCode:
		// A cancelled pick, or one with no intent, leaves the current image unchanged.
		if(resultCode == RESULT_OK && imageReturnedIntent!=null){  
			imageUri = imageReturnedIntent.getData();
			loadImageFromUri();


		 }
   
}
	
	// cameraRequestCode (111) reads the result intent's data URI just as the pick path does, or
	// its "data" picture when there is no URI.
	if(requestCode == cameraRequestCode){
		if ( resultCode == RESULT_OK) { 
			// this is the image selected by the user
			imageUri = imageReturnedIntent.getData();
			// Without an output location the camera returns no URI, only a small picture in "data".
			if (imageUri != null)
				loadImageFromUri();
			else
				((GestureImageView) findViewById(R.id.iv_gesture)).setImageBitmap((Bitmap) imageReturnedIntent.getParcelableExtra("data"));
		
			}
		}       
        // Request code 0 decodes the chosen file as RGB_565, at 2 bytes per pixel, half of
        // ARGB_8888, and then rotates it upright. The live wallpaper screen, also started with
        // request 0, answers with no intent.
        if (resultCode == RESULT_OK && requestCode==0 && imageReturnedIntent != null) {
            // For request 0 the URI is resolved to a file path through the DATA column. The file
            // is then decoded at full size with no sample size, unlike in loadImageFromUri.
            Uri uri = imageReturnedIntent.getData();
            
            //User had pick an image
            String[] projection = { android.provider.MediaStore.Images.ImageColumns.DATA };
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            cursor.moveToFirst();
         
            //Link to the image
            final String imageFilePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            
            pickedBitmap=BitmapFactory. decodeFile(imageFilePath, options);

            // rotate the bitmap upright according to its EXIF orientation
            try
            {
                ExifInterface exif = new  ExifInterface(imageFilePath);
                // A missing tag reads as ORIENTATION_NORMAL and leaves the matrix as identity;
                // only the three rotation values add a rotation. For example, ROTATE_90 turns a
                // 4000 by 3000 bitmap into 3000 by 4000.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix m = new Matrix();
                if ((orientation == ExifInterface.ORIENTATION_ROTATE_180)) {
                    m.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    m.postRotate(90);
                } else 
                if(orientation == ExifInterface.ORIENTATION_ROTATE_270){
                    m.postRotate(270);
                }
                // The filter flag smooths the rotated pixels. If reading EXIF or rotating throws,
                // the decoded bitmap is shown unrotated.
                pickedBitmap = Bitmap.createBitmap (pickedBitmap, 0, 0, pickedBitmap.getWidth(), pickedBitmap.getHeight(), m, true);
                
            }
            catch (Exception e)
            {
            }
          
            gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
            gestureView.setImageBitmap(pickedBitmap);

        }
        // Everything from here on runs after every result, whatever the request or result code,
        // including a cancelled pick. Each time, the canvas is disabled and all thirteen frame
        // buttons, the save button and backButton get fresh listeners.
        gestureContainer=(FrameLayout)findViewById(R.id.iv_gesture1);
		imageView = (ImageView)findViewById(R.id.imageView1);
        editImageView.setEnabled(false);
        ImageButton fm1 = (ImageButton) findViewById(R.id.fm1);
		ImageButton fm2 = (ImageButton) findViewById(R.id.fm2);
		ImageButton fm3= (ImageButton) findViewById(R.id.fm3);
		ImageButton fm4 = (ImageButton) findViewById(R.id.fm4);
		ImageButton fm5= (ImageButton) findViewById(R.id.fm5);
		ImageButton fm6= (ImageButton) findViewById(R.id.fm6);
		ImageButton fm7= (ImageButton) findViewById(R.id.fm7);
		ImageButton fm8= (ImageButton) findViewById(R.id.fm8);
		ImageButton fm9= (ImageButton) findViewById(R.id.fm9);
		ImageButton fm10= (ImageButton) findViewById(R.id.fm10);
		ImageButton fm11= (ImageButton) findViewById(R.id.fm11);
		ImageButton fm12= (ImageButton) findViewById(R.id.fm12);
		ImageButton fm13= (ImageButton) findViewById(R.id.fm13);
		// The fm numbers do not follow the listener names: for example, fm8 uses
		// BackgroundOneListener and fm13 uses SetBackgroundBgListener.
		fm13.setOnClickListener(new SetBackgroundBgListener(this));
		fm1.setOnClickListener(new SetBackgroundBg2Listener(this));
		fm2.setOnClickListener(new SetBackgroundBg3Listener(this));
		fm3.setOnClickListener(new SetBackgroundBg4Listener(this));
		fm4.setOnClickListener(new SetBackgroundBg5Listener(this));
		fm5.setOnClickListener(new SetBackgroundBg6Listener(this));
		fm6.setOnClickListener(new SetBackgroundBg7Listener(this));
		fm7.setOnClickListener(new SetBackgroundBg8Listener(this));
		fm8.setOnClickListener(new BackgroundOneListener(this));
		fm9.setOnClickListener(new BackgroundNineListener(this));
		fm10.setOnClickListener(new BackgroundTenListener(this));
		fm11.setOnClickListener(new SetBackgroundBg11Listener(this));
		fm12.setOnClickListener(new SetBackgroundBg12Listener(this));


		saveButton =(Button) findViewById(R.id.button1);
		saveButton.setOnClickListener(new SaveDrawingCacheListener(this));

		
		backButton.setOnClickListener(new ResetViewsListener(this));
   }
	
	com.ktmt.vlcamera.edit.helper.EditActivityHelper editHelper;

	/**
	 * Brings the editor back after a save: the progress layout goes, both bars show again and the
	 * save button works again.
	 */
	final void resetState() {
		progressLayout.setVisibility(View.INVISIBLE);
		topLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);
		saveButton.setEnabled(true);
	}

	final DraggableImageView getEditTarget() {
		// Returns the view found in onCreate, or null if onCreate has not yet run.
		return editImageView;
	}
}
