/*
 * Full-screen launch screen that fetches promoted-app lists from an ad service and shows them in a
 * grid below a start button. onCreate starts a one-time download report on first launch, then the
 * main ad list and the exit ad list. Each task posts this package's name and, for the ad lists,
 * parses a JSON reply into AdItem entries. Results land in instance fields (ads, exitAds, success,
 * exitSuccess) that onPostExecute, the grid adapter and the click listeners read on the main
 * thread. An ACTION_CLOSE broadcast finishes the screen.
 */
package minenor.animated.luxuryclock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TapToStartActivity extends Activity
{	
	Button startButton;
	/**
	 * Promoted apps appended by AdLoadTask on a worker thread. The grid adapter and
	 * AdItemClickListener read it on the main thread, and AdItemClickListener indexes it by grid
	 * position.
	 */
	ArrayList<AdItem> ads = new ArrayList<AdItem>();
	/**
	 * Exit-screen apps appended by ExitAdTask; StartButtonListener saves its size through
	 * PrefsCounter.
	 */
	ArrayList<AdItem> exitAds = new ArrayList<AdItem>();
	/**
	 * The success value from the getad reply. It stays 0 when the request or parsing fails before
	 * it is set, which keeps the ad grid from being added.
	 */
	int success = 0;
	/**
	 * The success value from the getadexit reply, kept the same way as success.
	 */
	int exitSuccess = 0;
	GridView adGrid;
	Context context;
	/**
	 * Last raw reply from the download or click report tasks; it is only written in this class.
	 */
	String response = "";
	Animation clockAnimation;
	private CloseReceiver closeReceiver;
	/**
	 * Raw getad reply kept in a static field, so it outlives this activity instance and is
	 * overwritten by each later fetch.
	 */
	static String adResponse = "";
	/**
	 * Preference key marking that the first-launch download report has already been triggered.
	 */
	private static String installPref = "install_pref";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The no-title request must come before setContentView, which Android enforces by
		// throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.taptostartactivity);
		// context aliases this activity; the tasks, adapter and listeners use it for preferences,
		// inflation and dialogs.
		context = this;
		clockAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clock);
		startButton = (Button) findViewById(R.id.btntaptostart);
		startButton.setOnClickListener(new StartButtonListener(this));

		// Any broadcast with action ACTION_CLOSE reaching this receiver finishes the activity. The
		// registration is paired with unregisterReceiver in onDestroy.
		IntentFilter intentFilter = new IntentFilter("ACTION_CLOSE");				
		closeReceiver = new CloseReceiver();
		registerReceiver(closeReceiver, intentFilter);
		SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);
		// installed is read before the flag is written, so the second check below still sees false
		// on the first launch even though the stored preference is already true.
		boolean installed = preferences.getBoolean(installPref, false);
		if (!installed) {

			// commit writes synchronously, so the flag is persisted before the report task is even
			// started.
			preferences.edit().putBoolean(installPref, true).commit();
		}
		
		// the download is reported only on the first launch
		if (!installed) {
			new DownloadCountTask().execute();
		}
		
        // With AsyncTask's default serial executor, these execute calls run one at a time on a
        // shared background thread in the order started. The report, when sent, finishes before
        // the ad list, and the ad list finishes before the exit list.
        new AdLoadTask().execute();
        new ExitAdTask().execute();
        AppRater.app_launched(this);
	}

	@Override

	public void onBackPressed() {
		super.onBackPressed();
		  
		  
	}
	@Override
	protected void onDestroy() {
	   super.onDestroy();  
	   // Pairs with registerReceiver in onCreate; without it the receiver would stay registered
	   // after the activity is destroyed.
	   unregisterReceiver(closeReceiver); 
	}
	/**
	 * Finishes the activity on an ACTION_CLOSE broadcast; the intent filter already restricts
	 * delivery to that action, so the equals test is a second check.
	 */
	final class CloseReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) 
		{			
			Log.e("FirstReceiver", "FirstReceiver");
			if(intent.getAction().equals("ACTION_CLOSE"))
			{			
				finish();			
			}
		}
	}
	/**
	 * One promoted app: its display name, the package used for the store link, and an icon string
	 * that the grid adapter does not bind. setAds and setExitAds store the very ArrayList objects
	 * the activity fills, so the static fields share contents with it rather than holding copies.
	 */
	public static final class AdItem {

		public static void setAds(ArrayList<AdItem> ads) {
			AdItem.ads = ads;
		}
		
		public static void setExitAds(ArrayList<AdItem> exitAds) {
			AdItem.exitAds = exitAds;
		}

		public static ArrayList<AdItem> ads = new ArrayList<AdItem>();
		public static ArrayList<AdItem> exitAds = new ArrayList<AdItem>();
		String appName = "";
		String packageName = "";
		String appIcon = "";
	}

	/**
	 * ArrayAdapter over AdItem that reuses rows through ViewHolder tags. A row is inflated only
	 * when convertView is null; otherwise its cached views come from the tag. Only the name text
	 * is bound per position.
	 */
	private final class AdGridAdapter extends ArrayAdapter<AdItem> {
		ArrayList<AdItem> items = new ArrayList<AdItem>();

		int layoutResId = R.layout.adview_listitem;
		Context context;

		public AdGridAdapter(Context context, ArrayList<AdItem> ads) {
			super(context, R.layout.adview_listitem, ads);
			this.context = context;
			this.items = ads;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ViewHolder holder = null;

			if (row == null) {
				// Casts context to Activity to get its inflater, so the adapter must be
				// constructed with an Activity, as the tasks here do.
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();
				row = inflater.inflate(layoutResId, parent, false);
				holder = new ViewHolder();
				holder.icon = (ImageView) row.findViewById(R.id.appicon);

				holder.name = (TextView) row.findViewById(R.id.appname);
				row.setTag(holder);
			} else {
				holder = (ViewHolder) row.getTag();
			}

			// items is the list passed to the constructor, so position here matches the index
			// AdItemClickListener uses on that list.
			AdItem item = items.get(position);
		
			holder.name.setText(item.appName);

			return row;
		}
	}

	static final class ViewHolder {
		ImageView icon;
		TextView name;

	}

	/**
	 * Posts this package's name to updatedownloadcount.php. The reply is only logged and stored in
	 * response, and protocol or IO errors are ignored.
	 */
	private final class DownloadCountTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected final Void doInBackground(Void... params) {
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(LuxuryClockApplication.adServiceUrl + "updatedownloadcount.php");

			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpClient.execute(httpPost);

				HttpEntity httpEntity = response.getEntity();
				String responseString = EntityUtils.toString(httpEntity);

				Log.i("Response : ", responseString);
				TapToStartActivity.this.response = responseString;
			} catch (ClientProtocolException e) {

			} catch (IOException e) {

			}

			return null;
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected final void onPostExecute(Void result) {
			super.onPostExecute(result);
			
		}

	}
	
	/**
	 * Fetches the main promoted-app list on a worker thread by posting the package name to
	 * getad.php. It expects JSON with an integer success and, when that is 1, a data array of
	 * objects with app_name, package_name and app_icon. A network or JSON error ends parsing
	 * silently and keeps entries added before it.
	 */
	private final class AdLoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected final Void doInBackground(Void... params) {
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(LuxuryClockApplication.adServiceUrl + "getad.php");

			try {
				// 3 is only the initial capacity; a single name-value pair is sent.
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpClient.execute(httpPost);

				HttpEntity httpEntity = response.getEntity();
				String responseString = EntityUtils.toString(httpEntity);

				adResponse = responseString;
				Log.i("Response : ", responseString);

				JSONObject jsonObject = new JSONObject(responseString);
				// A missing success key throws JSONException, so success keeps its earlier value,
				// 0 on a fresh activity.
				success = jsonObject.getInt("success");
				if (success == 1) {
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject json = jsonArray.getJSONObject(i);
						// getString throws if any of the three keys is missing, ending the loop at
						// that element; earlier elements stay in ads.
						String app_name = json.getString("app_name");
						String package_name = json.getString("package_name");
						String app_icon = json.getString("app_icon");
						AdItem item = new AdItem();
						item.appName = app_name;
						item.packageName = package_name;
						item.appIcon = app_icon;
						// ads is written only here on the worker thread. onPostExecute reads it
						// after doInBackground returns, because AsyncTask orders the two.
						ads.add(item);
						// Stores the same list object in the static field on each iteration, so
						// after the loop AdItem.ads is this activity's ads.
						AdItem.setAds(ads);
					}
				}
			} catch (ClientProtocolException e) {

			} catch (IOException e) {

			} catch (JSONException e) {

			}

			return null;
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected final void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Example: success 1 with a three-entry data array gives showAds true. Success 1 with
			// an empty array, or success 0, leaves the adView frame untouched.
			boolean showAds = success == 1 ? ads.size() > 0 :false;
			if (showAds) {
				RelativeLayout frame = (RelativeLayout) findViewById(R.id.adView);
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflated with a null parent and then added to the adView frame, so the frame
				// applies its default layout params rather than ones taken from the XML root.
				View adLayout = inflater.inflate(R.layout.adview_layout, null);
				frame.addView(adLayout);
				
				adGrid = (GridView) adLayout.findViewById(R.id.gridView1);
								
				// The adapter is backed by ads itself, which lets AdItemClickListener resolve a
				// tapped position against that list.
				ArrayAdapter<?> adapter = new AdGridAdapter(context, ads);
				adGrid.setAdapter(adapter);
				adGrid.setOnItemClickListener(new AdItemClickListener(TapToStartActivity.this));
				
			}
		}
	}
	
	/**
	 * Same request and parsing as AdLoadTask, sent to getadexit.php and filling exitAds and
	 * exitSuccess instead of ads and success.
	 */
	private final class ExitAdTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected final Void doInBackground(Void... params) {
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(LuxuryClockApplication.adServiceUrl + "getadexit.php");

			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpClient.execute(httpPost);

				HttpEntity httpEntity = response.getEntity();
				String responseString = EntityUtils.toString(httpEntity);

				Log.e("Response : ", responseString);
				JSONObject jsonObject = new JSONObject(responseString);
				// A missing success key throws JSONException, leaving exitSuccess at its earlier
				// value, 0 on a fresh activity.
				exitSuccess = jsonObject.getInt("success");
				if (exitSuccess == 1) {
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject json = jsonArray.getJSONObject(i);
						String app_name = json.getString("app_name");
						String package_name = json.getString("package_name");
						String app_icon = json.getString("app_icon");
						AdItem item = new AdItem();
						item.appName = app_name;
						item.packageName = package_name;
						item.appIcon = app_icon;
						exitAds.add(item);
						// Stores the same exitAds object in the static field on each iteration, so
						// the static list shares its contents.
						AdItem.setExitAds(exitAds);
					}
				}
			} catch (ClientProtocolException e) {

			} catch (IOException e) {

			} catch (JSONException e) {

			}

			return null;
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected final void onPostExecute(Void result) {
		super.onPostExecute(result);

			boolean showAds = exitSuccess == 1 ? ads.size() > 0 :false;
			if (showAds) {
				RelativeLayout frame = (RelativeLayout) findViewById(R.id.adView);
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View adLayout = inflater.inflate(R.layout.adview_layout, null);
				frame.addView(adLayout);
				
				adGrid = (GridView) adLayout.findViewById(R.id.gridView1);
				
				ArrayAdapter<?> adapter = new AdGridAdapter(context, ads);
				adGrid.setAdapter(adapter);
				adGrid.setOnItemClickListener(new AdItemClickListener(TapToStartActivity.this));				
			}
		}
	}
	
	 /**
	  * Reports a click on a promoted app. params[0] must be the clicked package name, and it is
	  * posted with this app's package and an adtype field to updatecount.php. Calling execute with
	  * no arguments makes params[0] throw. The reply is logged and stored in response, and
	  * protocol or IO errors are ignored.
	  */
	 final class ClickCountTask extends AsyncTask<String, Void, Void> {
		@Override
		protected final Void doInBackground(String... params) {
			String package_name = params[0];
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(LuxuryClockApplication.adServiceUrl + "updatecount.php");

			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

				nameValuePairs.add(new BasicNameValuePair("frompackagename", context.getPackageName()));
				nameValuePairs.add(new BasicNameValuePair("clickedpackagename", package_name));
				nameValuePairs.add(new BasicNameValuePair("adtype", "1"));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpClient.execute(httpPost);

				HttpEntity httpEntity = response.getEntity();
				String responseString = EntityUtils.toString(httpEntity);

				Log.i("Response : ", responseString);
				TapToStartActivity.this.response = responseString;
			} catch (ClientProtocolException e) {

			} catch (IOException e) {

			}

			return null;
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected final void onPostExecute(Void result) {
			super.onPostExecute(result);
			
		}

	}
	
}
