/*
 * Shows the main menu and routes each button click through onClick. The one- and two-player
 * buttons start Select for a result with a gameType extra of "OnePlayer" or "TwoPlayer". The sound
 * button opens a yes/no dialog that passes true or false to MainActivity.soundStuff.
 * onActivityResult finishes this menu when request code 100 comes back.
 */
package com.milatia.tictacgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class Options extends Activity implements View.OnClickListener {
	Button onePlayer, twoPlayer, options;
	AlertDialog.Builder alertDialogBuilder;
	Context context = this;
		
	/**
	 * Views can be looked up only after setContentView has inflated the options layout, and this
	 * activity is the single click listener for all three buttons.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);
		
		onePlayer = findViewById(R.id.one_player);
		twoPlayer = findViewById(R.id.two_player);
		options=findViewById(R.id.optins);
		
		onePlayer.setOnClickListener(this);
		twoPlayer.setOnClickListener(this);
		options.setOnClickListener(this);
			
	}

	public void onClick(View v) {
		// Dispatches on the clicked view's id; a click from any other view does nothing.
		switch (v.getId()) {
		case R.id.one_player:
			
			Intent intent1  = new Intent(Options.this, Select.class);
			Log.d("", "b4 intent" );
			// Select compares this string ignoring case and treats anything but onePlayer as
			// two-player mode.
			intent1.putExtra( "gameType", "OnePlayer" );
			System.out.println(intent1);
			this.startActivityForResult( intent1, 0 );
			
			break;

		case R.id.two_player:
			
			Intent intent2 = new Intent(Options.this, Select.class);
			Log.d("", "b4 intent" );
			intent2.putExtra( "gameType", "TwoPlayer" );
			System.out.println(intent2);
			this.startActivityForResult( intent2, 0 );
			
			break;
        case R.id.optins:
            
			alertDialogBuilder = new AlertDialog.Builder(context);

			alertDialogBuilder.setIcon(R.drawable.soundimg);

			alertDialogBuilder.setTitle("Game Sound Setting");

			// With setCancelable(false), a back press or a tap outside does not dismiss the
			// dialog, so it closes only through Yes or No, and each button sends its choice.
			alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									MainActivity.soundStuff(true);
									dialog.cancel();
								}
							})

					.setMessage("Do you want sound ?")
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									MainActivity.soundStuff(false);
									dialog.cancel();
								}
							});

			AlertDialog alertDialog = alertDialogBuilder.create();

			alertDialog.show();

			break;
		
		}

	}

/**
 * Request code 100 finishes this menu; every other code goes only to the superclass.
 */
protected void onActivityResult( int requestCode, int resultCode, Intent data )
  {
    switch( requestCode )
    {
      case 100:
        finish();
        break;
    }
    super.onActivityResult( requestCode, resultCode, data );
  }


}
