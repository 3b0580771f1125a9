/*
 * Shows a portrait-only help screen whose single button and the back key both return to
 * MainActivity and then close this screen. A touch listener swaps the button background between
 * two drawables as a pressed effect, while a separate click listener does the navigation.
 */
package com.brileria.asheiredemo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class Ayuda extends Activity{
private Intent inten;
private Button B1;


@Override
protected void onCreate(Bundle savedInstanceState)
{
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ayuda);
    
    // Built once and reused by both the button and the back key; addFlags only ORs in a flag, so
    // adding it again on every press leaves it unchanged.
    inten = new Intent(this, MainActivity.class);
    
    
  //Botón
    B1 = findViewById(R.id.button2);
		    
    B1.setOnTouchListener(new View.OnTouchListener(){
		        
				public boolean onTouch(View v, MotionEvent event) {
		            switch (event.getAction()){
		                case MotionEvent.ACTION_DOWN:
		                    v.setBackgroundResource(R.drawable.btn_2);
		                    break;
		                case MotionEvent.ACTION_UP:
		                    v.setBackgroundResource(R.drawable.btn_1);
		                    break;
		                case MotionEvent.ACTION_CANCEL: 
		                    v.setBackgroundResource(R.drawable.btn_1);
		                    break;
		            }
		            // Returning false leaves the event unconsumed, so the button's own handling
		            // still runs and the click listener below fires on release.
		            return false;
		        }
		    });
	    
	    B1.setOnClickListener(new View.OnClickListener() {

	              public void onClick(View view) {
	            	  
	            		 	inten.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                     // A copy of the stored intent is started; with CLEAR_TOP, a MainActivity
	                     // already in the task has the activities above it removed instead of a
	                     // second one being stacked.
	                     startActivity(new Intent(inten));
	            		 
	                    finish();

	                 
	              }
	         });
	}
		/**
		 * Overrides back without calling super, so back does the same navigation as the button.
		 */
		public void onBackPressed() {
			inten.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(new Intent(inten));
            
            finish();
        }
	}
