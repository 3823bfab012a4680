/*
 * Shows a colour picker view and a done button whose click goes to ColorPickerDoneListener, which
 * is given this activity; back returns to MyWallpaperSettings.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class ColorPickerActivity extends Activity{

	ColorPickerView colorPicker;
	Context context=this;
	private Button button;
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_picker1);
		
		colorPicker=(ColorPickerView )findViewById(R.id.colorPicker);
		button =(Button) findViewById(R.id.button);
        
        button.setOnClickListener(new ColorPickerDoneListener(this));	
	}

	
	
	
	public void onBackPressed() {
		// Opens the settings screen and finishes this one, rather than only popping back to
		// whatever started it.
		startActivity(new Intent(ColorPickerActivity.this,MyWallpaperSettings.class));
		finish();
		super.onBackPressed();
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

}
