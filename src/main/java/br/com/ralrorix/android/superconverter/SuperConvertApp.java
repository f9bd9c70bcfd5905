/*
 * Application subclass that holds app-wide state shared by the activities: ad settings, donate
 * button settings, title branding and the app's version data. Activities reach it through getApp()
 * and read or set these fields, so a value set on one screen is seen by later screens in the same
 * process. getVersionName and getVersionCode read the package info on first use and cache it,
 * using null and 0 as the "not loaded yet" markers. onCreate replaces the default ad unit id only
 * when the static forMotorola flag is true.
 */
package br.com.ralrorix.android.superconverter;

import android.app.Application;
import android.content.pm.PackageManager.NameNotFoundException;

public class SuperConvertApp extends Application {

	/**
	 * Compile-time constants, exposed through the static isFormotorola() and isForamazon() so
	 * callers can branch without an instance.
	 */
	private static final boolean forMotorola = false;
	private static final boolean forAmazon = false;
	
	/**
	 * Default ad unit id, replaced in onCreate when isFormotorola() returns true.
	 */
	private String adUnitId = "YOUR_AD_UNIT_ID";
	
	private boolean showAdv = true;
	
	/**
	 * Filled by SuperConverterActivity from the "newApp" extra of a launching intent.
	 */
	private String newApp;
	
	private String versionName;
	private int versionCode;
	
	/**
	 * SuperConverterActivity shows its donate button only when this is true, isForamazon() is
	 * false, and more than five conversions are stored.
	 */
	private boolean showBtnDonate = false;
	/**
	 * Package id appended to the market details URI that the donate button opens.
	 */
	private String packageAppDonate;
	
	//Details
	private int drawableBackgroundTitle;
	private int drawableBackgroundApp;
	private int[] gradientColorTitle;
	private String title;
	private String subtitle;
	private int logoTitle;
	
	private boolean showMyAdv = false;
	
	@Override
	public void onCreate() {
		super.onCreate();
		 //Check if is to publishing in motorola
		if ( SuperConvertApp.isFormotorola()){
			this.setAdUnitId( "YOUR_MOTOROLA_AD_UNIT_ID" );
			this.setShowMyAdv(false);
		}
	}
	
	public int[] getGradientColorTitle() {
		return gradientColorTitle;
	}

	public void setGradientColorTitle(int[] gradientColorTitle) {
		this.gradientColorTitle = gradientColorTitle;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public int getLogoTitle() {
		return logoTitle;
	}

	public void setLogoTitle(int logoTitle) {
		this.logoTitle = logoTitle;
	}
	
	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public boolean isShowAdv() {
		return showAdv;
	}

	public void setShowAdv(boolean showAdv) {
		this.showAdv = showAdv;
	}

	public String getNewApp() {
		return newApp;
	}

	public void setNewApp(String newApp) {
		this.newApp = newApp;
	}

	public String getVersionName() {
		// Null means not loaded yet; if the lookup throws NameNotFoundException the field stays
		// null and the next call tries again.
		if (versionName == null)
			try {
				this.versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName; 
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public int getVersionCode() {
		// Zero is the "not loaded" marker, so a value of 0 set through setVersionCode also causes
		// a fresh lookup on the next call.
		if (versionCode == 0)
			try {
				this.versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode; 
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public boolean isShowBtnDonate() {
		return showBtnDonate;
	}

	public void setShowBtnDonate(boolean showBtnDonate) {
		this.showBtnDonate = showBtnDonate;
	}
	public String getPackageAppDonate() {
		return packageAppDonate;
	}

	public void setPackageAppDonate(String packageAppDonate) {
		this.packageAppDonate = packageAppDonate;
	}
	
	//Static methods
	public static boolean isForamazon(){
		return forAmazon;
	}
	
	public int getDrawableBackgroundTitle() {
		return drawableBackgroundTitle;
	}

	public void setDrawableBackgroundTitle(int drawableBackgroundTitle) {
		this.drawableBackgroundTitle = drawableBackgroundTitle;
	}

	public int getDrawableBackgroundApp() {
		return drawableBackgroundApp;
	}

	public void setDrawableBackgroundApp(int drawableBackgroundApp) {
		this.drawableBackgroundApp = drawableBackgroundApp;
	}
	public static boolean isFormotorola(){
		return forMotorola;
	}

	public boolean isShowMyAdv() {
		return showMyAdv;
	}

	public void setShowMyAdv(boolean showMyAdv) {
		this.showMyAdv = showMyAdv;
	}

	/**
	 * Static, so one counter is shared by every user in the process, not kept per instance.
	 */
	public static int count = 0;
}
