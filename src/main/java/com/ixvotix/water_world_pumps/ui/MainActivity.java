/*
 * Hosts the app's main screen. View inflation is routed through ViewPump so a Calligraphy
 * interceptor applies a default font. It then shows activity_main, hides its GIF after five
 * seconds and adds MainFragment into the fragment container. The window is fixed to light mode and
 * portrait, pans for the keyboard and gets its own status bar color, and touches on the root
 * layout hide the soft keyboard.
 */
package com.ixvotix.water_world_pumps.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentTransaction;

import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.pumplist.MainFragment;
import com.ixvotix.water_world_pumps.util.KeyboardUtils;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
	
	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping the base context makes later inflation pass through ViewPump; ViewPump.init in
		// onCreate must run before setContentView so the font interceptor is in place when
		// activity_main is inflated.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Fabric.with(this, new Crashlytics());
		CalligraphyConfig calligraphyConfig =
				new CalligraphyConfig.Builder()
						.setDefaultFontPath("fonts/cocon_next_arabic_light.otf")
						.setFontAttrId(R.attr.fontPath)
						.build();
		// Any interceptor already registered through ViewPump is not kept here: a new builder is made
		// and the result installed.
		ViewPump.Builder viewPumpBuilder = ViewPump.builder();
		viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(calligraphyConfig));
		ViewPump.init(viewPumpBuilder.build());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setKeyboardDismissListener(findViewById(R.id.main_activity));
		// Panning keeps a focused field visible by shifting the window instead of resizing the
		// layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		lockPortrait();
		applyStatusBarColor();
		GifImageView gifImage = findViewById(R.id.gifImgMain);
		// Total time and interval are both 5000 ms, so onTick has nothing to do and onFinish hides
		// the GIF about five seconds after start.
		new CountDownTimer(5000,5000) {
			@Override
			public void onTick(long millisUntilFinished) {
				
			}
			
			@Override
			public void onFinish() {
				gifImage.setVisibility(View.GONE);
			}
		}.start();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		
		// The four fades cover enter, exit, and the pop enter and pop exit used when going back.
		transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		
		transaction.add(R.id.fragment_container, new MainFragment());
		
		transaction.commit();
	}

	private void lockPortrait() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	private void applyStatusBarColor() {
		// Android 5 or later
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// This flag is needed for setStatusBarColor to take effect.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// color the status bar with our own color
			window.setStatusBarColor(getResources().getColor(R.color.color_status));
		}
	}
	private void setKeyboardDismissListener(View view) {
		//handle keyboard hiding on click in the background
		if (!(view instanceof EditText)) {
			//Set up touch listener for non-text box views to hide keyboard.
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					KeyboardUtils.hideKeyboard(MainActivity.this);
					// Returning false leaves the touch unconsumed, so normal dispatch continues
					// after the keyboard is hidden.
					return false;
				}
			});
		}
	}
	
	
}
