/*
 * Runs one timed round of a letter game: the intent supplies the word and the online flag, a
 * 45-second countdown runs, and a single-thread scheduler rebuilds a LetterView in the container
 * every second on the UI thread, handing it this activity. checkWord, appendTextWord and win are
 * public so that code holding the activity can drive the round; checkWord compares one letter per
 * call against wordToFind and advances indiceWordToFind. When time runs out, the timer stops the
 * scheduler and shows a losing dialog. On a win, an offline round shows a dialog at once, while an
 * online round posts its id through PostGiocataAsyncTask and, unless the server confirms it,
 * queues the id in shared preferences; every result dialog finishes the activity when OK is
 * pressed.
 */
package velverio.luckyskill.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import velverio.luckyskill.R;
import velverio.luckyskill.util.O1MConstants;
import velverio.luckyskill.view.LetterView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StartPlayLetterActivity extends ActionBarActivity{

    /**
     * Word for this round, replaced in onCreate by the "wordToFind" intent extra; checkWord reads
     * it character by character and the result dialogs embed it in a search link.
     */
    public String wordToFind="";
    public TextView textWord;
    /**
     * Position in wordToFind that the next checkWord call tests; it grows by one on every call,
     * whether the letter matched or not.
     */
    public int indiceWordToFind = 0;
    /**
     * Self-reference kept so the timer, the async task and the dialogs can pass the activity as a
     * Context and as the LetterView's owner.
     */
    StartPlayLetterActivity startPlayActivity;
    public CountDownTimer countDownTimer;
    LinearLayout container;
    /**
     * Created in onCreate; shutdown from the timer's onFinish or from onDestroy stops the
     * per-second view rebuild.
     */
    public ScheduledExecutorService scheduleTaskExecutor;
    public MediaPlayer mpClick;
    MediaPlayer playerMusic;
    String imei;
    /**
     * Round id sent to the server when playing online; it stays 0 offline, and it is the value
     * queued in preferences if the post is not confirmed.
     */
    Long idGiocata=0L;
    /**
     * Read from the "play_online" extra; win uses it to choose between posting the result and
     * showing it directly.
     */
    boolean playonline;
    String accountName;
    private AdView adView;
    private GoogleAccountCredential credential;
    /**
     * Private app preferences holding ACCOUNT_NAME, an optional ROOT_URL and the JSON list
     * "partiteDaRegistrare" of unregistered round ids.
     */
    private SharedPreferences settings;


    /**
     * Sets up the round in this order: action bar style, banner ad, word and flags from the
     * intent, music, server credential, then the countdown and the per-second view refresh.
     * settings and credential are assigned here, before win can start the task that reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_play_letter);

        startPlayActivity=this;
        Drawable d = getResources().getDrawable(R.drawable.actionlegno);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setIcon(R.drawable.log);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        this.imei = telephonyManager.getDeviceId();

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(O1MConstants.AD_UNIT_ID); //id adunit
        LinearLayout linearAdMobAdvertise = (LinearLayout) findViewById(R.id.layoutAdMobAdvertiseStartPlay);
        linearAdMobAdvertise.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        container = (LinearLayout) findViewById(R.id.container);
        wordToFind=getIntent().getStringExtra("wordToFind");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //player della musica
        playerMusic=MediaPlayer.create(this,R.raw.jingle5giannib96);
        playerMusic.setVolume(100,100);
        playerMusic.start();

        // Only online rounds read the id; "id_giocata_important" falls back to 0 when the extra is
        // absent.
        playonline= this.getIntent().getBooleanExtra("play_online",false);
        if(playonline){
            idGiocata=this.getIntent().getLongExtra("id_giocata_important",0l);
        }

        //preferenze
        settings = getSharedPreferences(O1MConstants.APP_PREFERENCES_SHARED_PERMANENTLY, Context.MODE_PRIVATE);
        this.credential = GoogleAccountCredential.usingAudience(this,
                "server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com");
        // The stored account name is read twice: the field defaults to an empty string, while the
        // credential is given null when no account is stored.
        this.accountName= settings.getString("ACCOUNT_NAME", "");
        this.credential.setSelectedAccountName(settings.getString("ACCOUNT_NAME", null));

        //impostazioni giocata
        textWord=(TextView) findViewById(R.id.word);

        final TextView text=(TextView) findViewById(R.id.timerCountDown);

        // The countdown lasts 45 s and ticks once per second; onTick shows whole seconds left,
        // e.g. 44999 ms / 1000 shows "44".
        countDownTimer = new CountDownTimer(45000, 1000) {
            public void onTick(long millisUntilFinished) {
                text.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {

                // The dialog is built inside a try because the timer can fire after the activity
                // has paused; any exception is only logged, and the activity then stays open with
                // no dialog.
                try
                {
                    text.setText("00:00");
                    // Stops the scheduled refresh so the LetterView is no longer rebuilt behind
                    // the lost-game dialog.
                    scheduleTaskExecutor.shutdown();
                    //partita persa
                    String descrizioneDialog = "<html><h3>"+StartPlayLetterActivity.this.getString(R.string.dialog_error_count_down_message)+"<br /><br /> "+StartPlayLetterActivity.this.getString(R.string.dialog_click_su_parola)+" <a href=" + "\"https://www.google.com/search?q=" + StartPlayLetterActivity.this.wordToFind + "\">" + StartPlayLetterActivity.this.wordToFind + "</a></h3></html>";

                    // custom dialog
                    final Dialog dialog = new Dialog(startPlayActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.popup_ok);

                    // set the custom dialog components - text and button
                    DisplayMetrics dm = new DisplayMetrics();
                    StartPlayLetterActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    TextView textMessage = (TextView) dialog.findViewById(R.id.textViewPopupOk);
                    textMessage.setText(Html.fromHtml(descrizioneDialog));
                    textMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    Button okPopup=(Button) dialog.findViewById(R.id.buttonPopupOk);
                    okPopup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK closes the dialog and the activity together, which ends the
                            // round.
                            dialog.dismiss();
                            finish();
                        }
                    });

                    dialog.show();

                }
                catch (Exception ee){
                    Log.e("Impossibile Aprire la dialog l'activity è in pause :: ", ee.getMessage(), ee);
                }
            }
        }.start();


        //set the view
        container.addView(new LetterView(getApplicationContext(),startPlayActivity));

        scheduleTaskExecutor= Executors.newScheduledThreadPool(1);

        // This schedule a runnable task every 1 seconds
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                StartPlayLetterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        container.removeAllViews();
                        container.addView(new LetterView(getApplicationContext(), startPlayActivity));
                    }
                });

            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gioco, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_sound) {
            // Toggles the music and swaps the icon to match the new state; returning true marks
            // the item as handled so the superclass is not consulted.
            if(this.playerMusic.isPlaying()){
                this.playerMusic.pause();
                item.setIcon(R.drawable.ic_action_volume_muted);
            }else{
                this.playerMusic.start();
                item.setIcon(R.drawable.ic_action_volume_on);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Music pauses whenever the activity leaves the foreground; the sound item starts it again.
        this.playerMusic.pause();
        super.onPause();
    }

    /**
     * The scheduler is shut down first so no queued refresh touches the container during teardown;
     * the player is then stopped and released, after which it cannot be started again.
     */
    @Override
    protected void onDestroy() {
        scheduleTaskExecutor.shutdown();
        this.playerMusic.stop();
        this.playerMusic.release();
        super.onDestroy();
    }

    /**
     * Appends without clearing, so textWord accumulates every letter passed in during the round.
     */
    public void appendTextWord(String c){
        this.textWord.append(c);
    }

    /**
     * Ends a won round. Online, the result dialog comes later from
     * PostGiocataAsyncTask.onPostExecute; offline, the win dialog is built and shown right here
     * with the same layout and search link as the losing one.
     */
    public void win(){

        if(playonline){
            new PostGiocataAsyncTask(this.startPlayActivity).execute();
        }else{
            //partita vunta
            String descrizioneDialog = "<html><h3>"+ this.getString(R.string.dialog_win_match_letter_title)+"<br /><br /> "+ this.getString(R.string.dialog_click_su_parola)+" <a href=" + "\"https://www.google.com/search?q=" + this.wordToFind + "\">" + this.wordToFind + "</a></h3></html>";

            // custom dialog
            final Dialog dialog = new Dialog(this.startPlayActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_ok);

            // set the custom dialog components - text and button
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            TextView textMessage = (TextView) dialog.findViewById(R.id.textViewPopupOk);
            textMessage.setText(Html.fromHtml(descrizioneDialog));
            textMessage.setMovementMethod(LinkMovementMethod.getInstance());
            Button okPopup=(Button) dialog.findViewById(R.id.buttonPopupOk);
            okPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    StartPlayLetterActivity.this.finish();
                }
            });

            dialog.show();
        }

    }

    /**
     * Upper-cases both sides so case is ignored, e.g. word "gatto", index 0, c "G" gives
     * "G".equals("G"), so true. Only indexes 0 to 6 are compared; from 7 on the result is always
     * false. The word must be longer than the current index, because charAt throws otherwise.
     */
    public boolean checkWord(String c){
        boolean response=false;

        if(this.indiceWordToFind<=6) {
            char carattere = this.wordToFind.charAt(this.indiceWordToFind);
            String carattereUpper=String.valueOf(carattere).toUpperCase();
            if (carattereUpper.equals(c.toUpperCase())){
                response = true;
            }
        }

        // The index advances even on a miss, so each call uses up one position of the word.
        this.indiceWordToFind+=1;
        return response;
    }


    /**
     * Posts the round to the Giocata endpoint off the UI thread. A progress dialog is shown from
     * onPreExecute until onPostExecute replaces it with either a win dialog or a not-registered
     * dialog.
     */
    public class PostGiocataAsyncTask extends AsyncTask<Void, Void, Giocata> {

        private ProgressDialog pd;
        Context context;

        /**
         * The context is used only as the owner of the ProgressDialog.
         */
        public PostGiocataAsyncTask(Context context ) {
            this.context = context;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(this.context);
            pd.setMessage(getString(R.string.progress_dialog_waiting));
            pd.show();

        }

        /**
         * Builds the endpoint client from the activity's credential and the ROOT_URL preference,
         * which falls back to the default root when unset, and sends a Giocata carrying idGiocata.
         * On any exception the locally built object is returned in place of a reply, and
         * onPostExecute treats it as confirmed only if it passes the same checks as a server
         * reply.
         */
        @Override
        protected Giocata doInBackground(Void... unused) {
            Giocata giocata=new Giocata();
            try {
                Giocataendpoint.Builder builder = new Giocataendpoint.Builder(
                        AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential);
                builder.setRootUrl(settings.getString("ROOT_URL", Giocataendpoint.DEFAULT_ROOT_URL));
                Giocataendpoint service = builder.build();
                giocata.setIdGiocata(idGiocata);
                giocata = service.postPlayInsertGiocata(giocata).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return giocata;
        }

        @Override
        protected void onPostExecute(Giocata giocata) {
            // Success needs a non-null reply with a non-zero id and esito equal to "si"; anything
            // else, including a failed call, takes the branch that queues the round for later
            // registration.
            if(giocata!=null && giocata.getIdGiocata()!=null && giocata.getIdGiocata()!=0 && giocata.getEsito()!=null && giocata.getEsito().equals("si")) {
                //partita vunta
                pd.dismiss();
                String descrizioneDialog = "<html><h3>" + StartPlayLetterActivity.this.getString(R.string.dialog_win_match_letter_message) + "<br /><br /> " + StartPlayLetterActivity.this.getString(R.string.dialog_click_su_parola) + " <a href=" + "\"https://www.google.com/search?q=" + StartPlayLetterActivity.this.wordToFind + "\">" + StartPlayLetterActivity.this.wordToFind + "</a></h3></html>";

                // custom dialog
                final Dialog dialog = new Dialog(StartPlayLetterActivity.this.startPlayActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_ok);

                // set the custom dialog components - text and button
                DisplayMetrics dm = new DisplayMetrics();
                StartPlayLetterActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                TextView textMessage = (TextView) dialog.findViewById(R.id.textViewPopupOk);
                textMessage.setText(Html.fromHtml(descrizioneDialog));
                textMessage.setMovementMethod(LinkMovementMethod.getInstance());
                Button okPopup=(Button) dialog.findViewById(R.id.buttonPopupOk);
                okPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        StartPlayLetterActivity.this.finish();
                    }
                });

                dialog.show();

            }else{
                //memorizzare la giocata nelle preferenze
                String jsonPartiteDaRegistrare = settings.getString("partiteDaRegistrare", "");
                List<Long> listaPartiteDaRegistrare = new ArrayList<>();
                Type listType = new TypeToken<ArrayList<Long>>() {}.getType();
                if(!jsonPartiteDaRegistrare.equals("")) {
                    listaPartiteDaRegistrare = new Gson().fromJson(jsonPartiteDaRegistrare, listType);
                }
                if (listaPartiteDaRegistrare != null && listaPartiteDaRegistrare.size() > 0) {
                    listaPartiteDaRegistrare.add(idGiocata);
                } else {
                    listaPartiteDaRegistrare = new ArrayList<>();
                    listaPartiteDaRegistrare.add(idGiocata);
                }
                String jsonPartiteDaSalvare = new Gson().toJson(listaPartiteDaRegistrare, listType);
                // commit writes synchronously, so the queued id is stored before the progress
                // dialog closes and the message appears.
                settings.edit().putString("partiteDaRegistrare", jsonPartiteDaSalvare).commit();
                pd.dismiss();
                // custom dialog
                final Dialog dialog = new Dialog(StartPlayLetterActivity.this.startPlayActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_ok);
                // set the custom dialog components - text and button
                DisplayMetrics dm = new DisplayMetrics();
                StartPlayLetterActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                TextView textMessage = (TextView) dialog.findViewById(R.id.textViewPopupOk);
                // This message is plain text with no word link, unlike the win and loss dialogs.
                textMessage.setText(StartPlayLetterActivity.this.getString(R.string.dialog_partita_non_registrata));
                Button okPopup=(Button) dialog.findViewById(R.id.buttonPopupOk);
                okPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        StartPlayLetterActivity.this.finish();
                    }
                });

                dialog.show();
            }
        }

    }

}
