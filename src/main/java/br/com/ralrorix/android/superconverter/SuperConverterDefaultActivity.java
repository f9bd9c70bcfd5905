/*
 * Builds the common screen that the converter activities share: a title bar, an optional ad strip,
 * an optional promo image and a like button. onCreate loads the application object, then inflates
 * the layout id that a subclass stored through setLayout. The overridden setContentView then
 * paints the window and title backgrounds from that application object. Ads come from the Amobee
 * view when the Motorola build flag is set, and otherwise from an AdMob AdView. The Mobclix
 * listener callbacks fall back to a plain AdMob banner when their own ad fails.
 */
package br.com.ralrorix.android.superconverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.ralrorix.android.util.UtilScreen;

import com.amobee.onlineHapi.AmobeeAdView;
import com.amobee.onlineHapi.OnlineHAPI;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixIABRectangleMAdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class SuperConverterDefaultActivity extends Activity implements MobclixAdViewListener{
	
	/**
	 * Log tag used by this class and by subclasses, separate from the Mobclix TAG below.
	 */
	protected static final String	LOGCAT	= "SuperConverter"; 
	//AdMob
	private AdView adView;
	/**
	 * Assigned in onCreate before setContentView runs, because the overridden setContentView reads
	 * it.
	 */
	private SuperConvertApp app;
	/**
	 * Layout resource inflated in onCreate; subclasses must call setLayout before super.onCreate,
	 * or a zero id reaches setContentView.
	 */
	private int layoutId;
	/**
	 * Set to false here and never read by the code shown.
	 */
	protected boolean advRectangle =false;	
	
	//Mobclix
	private static String TAG = "MobclixAdvertisingView";
	private MobclixIABRectangleMAdView adview;
	private MobclixMMABannerXLAdView adview_banner;

	/**
	 * Defaults to SMART_BANNER; onCreate may switch it to IAB_MRECT when automaticSizeAd is on,
	 * and it is read only when the AdMob view is built.
	 */
	private AdSize adSize = AdSize.SMART_BANNER;
	/**
	 * Subclasses set this before super.onCreate so that the orientation check below runs.
	 */
	protected boolean automaticSizeAd=false;
	
	//Motorola
	private AmobeeAdView amobeeAdView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // Shared counter raised once per created screen; its parity later picks the promo image
	    // and store target.
	    SuperConvertApp.count++;
	    app = (SuperConvertApp) getApplicationContext();
	    // Goes through this class's override, which also applies the window and title backgrounds.
	    setContentView(layoutId);
	    
	    ImageView logoTitle = (ImageView) findViewById(R.id.ivLogoTitle);
	    // A logo id of 0 means no logo, so the image view is removed from the layout instead of
	    // being left empty.
	    if (app.getLogoTitle()!=0){
	    	logoTitle.setImageResource(app.getLogoTitle());
	    }
	    else{
	    	logoTitle.setVisibility(View.GONE);
	    }
	     
	    TextView title = (TextView) findViewById(R.id.tvTitle);
	    title.setText(app.getTitle());
	    TextView subtitle = (TextView) findViewById(R.id.tvSubtitle);
	    subtitle.setText(app.getSubtitle());
	    
	    if (app.isShowAdv()){
			LinearLayout linearLayout = (LinearLayout)findViewById(R.id.adMob);
			
			if (SuperConvertApp.isFormotorola()){
			    Log.i(LOGCAT,"use amobee: " + app.getAdUnitId());
			    OnlineHAPI onlineHAPI = OnlineHAPI.getInstance(this);
			    // The view is created and configured only once per activity instance; later passes
			    // reuse it.
			    if (amobeeAdView==null){
			    	amobeeAdView = onlineHAPI.getAdView(app.getAdUnitId(), 1);
			    	amobeeAdView.setBackgroundColor(Color.TRANSPARENT);
			    	amobeeAdView.setRefreshInterval(60);
			    	amobeeAdView.setFocusable(false);
				}
			    // Positions the ad across the full display width with a fixed height of 75.
			    amobeeAdView.setLocation(0, 0, getWindowManager().getDefaultDisplay().getWidth(), 75);
			    
				// A view that already has a parent cannot be added to another layout, so it is
				// detached first.
				LinearLayout parent = (LinearLayout) amobeeAdView.getParent();
				if (parent!=null)
					parent.removeView(amobeeAdView);
	
			    linearLayout.addView(amobeeAdView);
			}
			else{
				Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
				Point size = UtilScreen.getDisplaySize(display);
				int width = size.x;
				int height = size.y;
				
				// Portrait (rotation 0 or 180) always gets the rectangle ad. Landscape gets it
				// only if the reported size is more than 400 wide and 800 high, so 480x854
				// qualifies and 480x800 keeps SMART_BANNER.
				if (automaticSizeAd){
					int rotation = 0;
				    try
				    {
				        // If reading the rotation throws, rotation stays 0 and the screen is
				        // treated as portrait.
				        rotation =  display.getRotation();
				    }
				    catch(Exception e)
				    {
				    }
				    
				    // Rotated displays only get the rectangle ad when the screen is large enough
				    if (rotation!=Surface.ROTATION_0 && rotation!=Surface.ROTATION_180){
						if (width>400 && height>800){
							setAdSize(AdSize.IAB_MRECT);							
						}
				    }
				    else{
				    	setAdSize(AdSize.IAB_MRECT);
				    }
				}
				
				// Built here rather than in onStart, so each created screen loads one new ad into
				// the adMob layout.
				adView = new AdView(this, adSize, app.getAdUnitId()); 
			    // Add the adView to it 
			    linearLayout.addView(adView); 
			    // Initiate a generic request to load it with an ad 
			    adView.loadAd(new AdRequest()); 
			}
		    
	    }else{
			LinearLayout linearLayout = (LinearLayout)findViewById(R.id.adMob);
	    	linearLayout.setVisibility(View.GONE);
	    }

	    ImageView imageView = (ImageView) findViewById(R.id.anuncio);
	    
	    if (imageView!=null){
			// The promo image appears only for the wordtopdf package; in every other case it is
			// hidden.
			if (app.isShowMyAdv()){
				String packageName = getPackageName();
				if (packageName.equals("br.com.ralrorix.android.wordtopdf")){
					// Even count shows the default promo, odd count the no-ads promo; for example,
					// the third screen created shows the no-ads image.
					if (SuperConvertApp.count%2==0){
						imageView.setImageResource(R.drawable.anuncio);
					}else{
						imageView.setImageResource(R.drawable.anuncio_word_no_adv);
					}
					Log.i(LOGCAT,getClass().getName());
					imageView.setOnClickListener(new View.OnClickListener() {
			
						@Override
						public void onClick(View v) {
							if (!SuperConvertApp.isForamazon()){
								if (getPackageName().equals("br.com.ralrorix.android.wordtopdf")){								
									Log.i(LOGCAT,getClass().getName());
									// Parity is read again at click time, so the even branch opens
									// the docxtodoc listing and the odd branch the no-ads listing.
									if (SuperConvertApp.count%2==0){
										Intent intent = new Intent(Intent.ACTION_VIEW);
									    intent.setData(Uri.parse("market://details?id=" + "br.com.ralrorix.android.docxtodoc"));
									    startActivity(intent);
									}else{
										Intent intent = new Intent(Intent.ACTION_VIEW);
									    intent.setData(Uri.parse("market://details?id=" + "br.com.ralrorix.android.wordtopdfnoadds"));
									    startActivity(intent);										
									}
								}
							}
						}
					});
				}else{
					imageView.setVisibility(View.GONE);
				}
			}else{
				imageView.setVisibility(View.GONE);
			}
	    }
	    
	    Button btnLike = (Button) findViewById(R.id.btnLike);
	    
	    // Layouts without a like button are skipped.
	    if (btnLike!=null){
		    btnLike.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					Intent viewIntent = new Intent(Intent.ACTION_VIEW,
				            Uri.parse("http://www.facebook.com/ExampleSoftware"));
					startActivity(viewIntent);
				}
		    });
	    }
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);

	    // A background id of 0 means none is configured, so a three-colour left-to-right gradient
	    // is used instead.
	    if (app.getDrawableBackgroundApp()==0){
		    GradientDrawable grad = new GradientDrawable(
		            GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
		            		Color.rgb(253, 240, 181),
		                    Color.rgb(158, 209, 253), 
		                    Color.rgb(158, 252, 211),
		                    });
		    getWindow().setBackgroundDrawable(grad);
	    }else{
			 getWindow().setBackgroundDrawable(getResources().getDrawable(app.getDrawableBackgroundApp()));
	    }

	    
		// Title gradient colours win over a title drawable; if neither is set, the layout's own
		// title background stays.
		if (app.getGradientColorTitle()!=null){
			View layTitle = findViewById(R.id.layTitle);
		    GradientDrawable grad2 = new GradientDrawable(
		            GradientDrawable.Orientation.TOP_BOTTOM, app.getGradientColorTitle());
		    layTitle.setBackgroundDrawable(grad2);
		} else if (app.getDrawableBackgroundTitle()!=0){
			View layTitle = findViewById(R.id.layTitle);
	    	layTitle.setBackgroundDrawable(getResources().getDrawable(app.getDrawableBackgroundTitle()));	    	
	    }

	}

	@Override
	protected void onDestroy() {
	    // The AdMob view exists only if an ad was built, so it is released only in that case,
	    // before the activity itself is torn down.
	    if (adView!=null){
	    	adView.destroy();
	    }
	    super.onDestroy();
	}
	
	public int getLayout(){
		return layoutId;
	}
	
	public void setLayout(int layout){
		this.layoutId = layout;
	}
	
	public SuperConvertApp getApp() {
		return app;
	}

	/**
	 * Starts the app whose intent action is appPackage and passes this package as "newApp". If no
	 * activity handles that action, it asks the user whether to open the store page.
	 */
	public void clickApp(String appPackage,String nameApp){
		
		Intent intent = new Intent(appPackage);
		
		intent.putExtra("newApp", getPackageName());
		try{				
			startActivity(intent);
		}catch (ActivityNotFoundException e){
			AlertDialog.Builder builder = new AlertDialog.Builder(
					SuperConverterDefaultActivity.this);
			builder.setMessage(
					getString(R.string.confirmInstallNewProgram).replace(
							"#APP_NAME#", nameApp))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.Yes),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int id) {
									Intent intent = new Intent(
											Intent.ACTION_VIEW);
									String app = appPackage;
									// Strips a trailing ".INI" to get the store id; for example,
									// "a.b.c.INI" becomes "a.b.c".
									if (app.endsWith(".INI")) {
										app = app
												.substring(
														0,
														app.lastIndexOf(".INI"));
									}
									intent.setData(Uri
											.parse("market://details?id="
													+ app));
									startActivity(intent);
								}
							})
					.setNegativeButton(getString(R.string.No_thanks),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alert = builder.create();
			alert.show();			
		}
		
	}
	
	/*
	 * Ads Mobclix
	 */
	
	public void onSuccessfulLoad(MobclixAdView view){
		// Reveals the Mobclix view once it has an ad.
		view.setVisibility(View.VISIBLE);		
	}
	
	/*
	 * Called when the Mobclix ad does not load; falls back to AdMob.
	 */
	public void onFailedLoad(MobclixAdView view, int errorCode){
		Log.v(TAG,"The ad request failed with error code: " + errorCode);
		// Hides the failed view and adds a standard AdMob banner to the adMob layout in its place.
		view.setVisibility(View.GONE);
		doLoadAdvAdmob();
	}
	
	public void onAdClick(MobclixAdView adView){
		Log.v(TAG,"Ad clicked!");
	}
	public void onCustomAdTouchThrough(MobclixAdView adView, 
			String string){
		Log.v(TAG,"The custom ad responded with '" + 
				string + "' when touched!");
	}
	public boolean onOpenAllocationLoad(MobclixAdView adView, 
			int openAllocationCode){
		Log.v(TAG,"The ad request returned open allocation code: " + 
				openAllocationCode);
		// Returning false leaves the open allocation unhandled here.
		return false;
	}

	/**
	 * Fixed keyword and query strings handed to Mobclix for targeting.
	 */
	public String 	keywords(){
		return "demo,mobclix";
	}
	public String 	query(){
	  return "query";
	}


	/*
	 * End Mobclix Ads
	 */
	
	private void doLoadAdvAdmob(){
		Log.v(TAG,"Load adv admob");
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.adMob);
	    // Uses the fixed BANNER size, not the adSize field chosen in onCreate.
	    adView = new AdView(this, AdSize.BANNER, app.getAdUnitId()); 
	    linearLayout.addView(adView); 
	    adView.loadAd(new AdRequest());   
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	} 
	
}
