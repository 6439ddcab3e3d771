/*
 * Lets players pick an image and a name before a game, then launches MainActivity. onCreate reads
 * the gameType extra sent by Options and picks the one- or two-player layout. It fills two lists
 * of six SpinnerModel entries and binds them through CustomAdapter to the spinners. Spinner
 * selections copy the chosen row's drawable into the static fields MainActivity.image for player
 * one and MainActivity.imaget for player two. Start passes the mode as a boolean plus both names;
 * back returns to Options.
 */
package com.milatia.tictacgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class Select extends Activity {

	Spinner spinner2;
	CustomAdapter adapter,adapter1;
	ImageView  imageComputer; 
	TextView gameMode;
	Button start, back;
	EditText playerOne, playerTwo;
	/**
	 * Holds the gameType string from the launching intent; only onePlayer, in any letter case,
	 * selects single-player mode.
	 */
	String  playerMod;

	/**
	 * Filled by setListData and setListData1 during onCreate, before the adapters that wrap them
	 * are created.
	 */
	public ArrayList<SpinnerModel> customListOne = new ArrayList<SpinnerModel>();
	public ArrayList<SpinnerModel> customListTwo = new ArrayList<SpinnerModel>();
	Select activity = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The launching intent must carry extras with gameType; a missing bundle or key makes the
		// calls below throw.
		Bundle b = getIntent().getExtras();
		playerMod = b.getString("gameType");

		// Example: Options sends OnePlayer, which matches onePlayer ignoring case, so the select
		// layout is used; TwoPlayer falls to selecttwo.
		if (playerMod.equalsIgnoreCase("onePlayer")) {
			setContentView(R.layout.select);
		} else {
			setContentView(R.layout.selecttwo);
		}

		activity = this;

		Spinner spinner1 = findViewById(R.id.selectspinner);
		// Populates customListOne before it is handed to the adapter below.
		setListData();

	    spinner2 = findViewById(R.id.selectspinner2);
	    System.out.println("spiiner2check" + spinner2);
		setListData1() ;
			Resources res = getResources();
		
		Log.d("Custom List", "pass" + customListOne);

		adapter = new CustomAdapter(activity, R.layout.spinner_rows,
				customListOne, res);
		spinner1.setAdapter(adapter);
		Log.d("Custom List", "pass" + customListTwo);

		adapter1 = new CustomAdapter(activity, R.layout.spinner_rows,
				    customListTwo, res);
		
		// In one-player mode only spinner1 gets a listener; the second list and adapter are still
		// built, but they are bound to spinner2 and listened to only for two players.
		if(playerMod.equalsIgnoreCase("onePlayer"))
		{
			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	            @SuppressLint("NewApi")
				public void onItemSelected(AdapterView<?> parentView, View v, int position, long id)
	            {
	            	// The drawable is read from the row view the spinner just selected, so
	            	// whatever image the adapter placed in spinner1_image is what
	            	// MainActivity.image receives.
	            	Drawable image1 = ((ImageView)v.findViewById(R.id.spinner1_image)).getDrawable();
	            	MainActivity.image=image1;
	       		System.out.println("spinner1 "+ image1);
	            }

	            public void onNothingSelected(AdapterView<?> parentView) {
	            }

	        }); 
		}
		else
		{
			spinner2.setAdapter(adapter1);
			
			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	            @SuppressLint("NewApi")
				public void onItemSelected(AdapterView<?> parentView, View v, int position, long id)
	            {
	            	Drawable image1 = ((ImageView) v.findViewById(R.id.spinner1_image)).getDrawable();
	            	MainActivity.image=image1;
	       		  System.out.println("spinner1dfggf "+ image1 );
	            	
	            }

	            public void onNothingSelected(AdapterView<?> parentView) {
	            }

	        }); 
			
			spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	            @SuppressLint("NewApi")
				public void onItemSelected(AdapterView<?> parentView, View v, int position, long id)
	            {
	            	System.out.println(" twopalyer image" + adapter1);
	            	System.out.println(" twopalyer image" + spinner2);
	            	// Both lists use the same spinner_rows layout, so player two's image is also
	            	// found under spinner1_image.
	            	Drawable image2 = ((ImageView) v.findViewById(R.id.spinner1_image)).getDrawable();
	            	System.out.println(" twopalyer image" + MainActivity.imaget);
	            	
	            	MainActivity.imaget=image2;
	            	System.out.println(" twopalyer image spinneer2" + MainActivity.imaget);
	            	
	            		
	            }

	            public void onNothingSelected(AdapterView<?> parentView) {
	            	
	            }

	        }); 
			
		}

		imageComputer = findViewById(R.id.imagecomputer);
		gameMode = findViewById(R.id.game_title);
		playerOne = findViewById(R.id.editPlayer1);
		playerTwo = findViewById(R.id.editPlayer2);

		System.out.println(playerMod);

		start = findViewById(R.id.start);
		back = findViewById(R.id.selectback);
		if(!playerMod.equalsIgnoreCase("OnePlayer")){
			spinner2.setAdapter(adapter1);
		}
		// In one-player mode the second name is fixed to Mobile and the field is disabled, so the
		// name2 sent to MainActivity is Mobile.
		if (playerMod.equalsIgnoreCase("OnePlayer")) {
			gameMode.setText("OnePlayer");
			playerTwo.setText("Mobile");
			playerTwo.setEnabled(false);
		} else {
			gameMode.setText("TwoPlayer");
		}

		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Select.this, Options.class);
				// With CLEAR_TOP, if an Options instance already exists in the task, the
				// activities above it, this one included, are finished instead of a new menu being
				// stacked on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (playerMod.equalsIgnoreCase("OnePlayer")) {
					System.out.println("in select class onepalyer");

					Intent intent1 = new Intent(Select.this, MainActivity.class);
					Log.d("", "b4 intent");
					// MainActivity receives gameType as a boolean, true for one player, unlike the
					// string Options sends to this screen.
					intent1.putExtra("gameType", true);
					intent1.putExtra("name1", playerOne.getText().toString());
					intent1.putExtra("name2", playerTwo.getText().toString());
					System.out.println(intent1);
					Select.this.startActivityForResult(intent1, 0);
				} else {
					
					System.out.println("in select class Twopalyer");
					
					Intent intent2 = new Intent(Select.this, MainActivity.class);
					Log.d("", "b4 intent");
					intent2.putExtra("gameType", false);
					intent2.putExtra("name1", playerOne.getText().toString());
					intent2.putExtra("name2", playerTwo.getText().toString());
					System.out.println(intent2);
					Select.this.startActivityForResult(intent2, 0);
				}
			}
		});

	}
	
private void setListData1() {

		// Builds six entries named image_0 to image_5 for player two's spinner.
		for (int i = 0; i < 6; i++) {

			final SpinnerModel model = new SpinnerModel();

		
			model.setImage("image_" + i);
			
			Log.d("Image","pass"+i);

			// Add that java object to the list
			customListTwo.add(model);
		}
	}

	/*****************  This function used by spinner1 for adding Data to Array List*****************/
			private void setListData() {

				// Builds six entries named image0 to image5, which differ from the second list
				// only by the missing underscore.
				for (int i = 0; i < 6; i++) {

					final SpinnerModel model = new SpinnerModel();

					/******* Firstly take data in Model Object ******/
					model.setImage("image" + i);
					Log.d("Image player1","pass"+i);

					// Add that java object to the list
					customListOne.add(model);
				}

	
	
  }
	
	/**
	 * For request code 100, the code itself is set as this screen's result code before it
	 * finishes; other codes go only to the superclass.
	 */
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	  {
	    switch( requestCode )
	    {
	      case 100:
	        setResult( requestCode );
	        finish();
	        break;
	    }
	    super.onActivityResult( requestCode, resultCode, data );
	  }
}
