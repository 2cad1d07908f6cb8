/*
 * Live wallpaper service that gives each request a new LiveWallpaperEngine built with this
 * service; its create and destroy hooks only call the superclass.
 */
package crazy.sriramnavami.photoframes;

import android.service.wallpaper.WallpaperService;

public class HuntFallWallpaper extends WallpaperService 
{
	@Override
	public void onCreate() 
	{
		super.onCreate();
		
		}	
	
	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine(this);
		
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
	}
}
