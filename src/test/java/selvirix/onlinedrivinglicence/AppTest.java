/*
 * Robolectric tests that drive each screen through real clicks and check where it goes: which
 * activity the started intent names, which "position" extra it carries, which URL the WebView last
 * loaded and which title it shows. Helpers resolve view ids by name, so loops can build ids such
 * as "string" plus a row number, and they read started intents from the activity's shadow. Ads are
 * counted through ShadowLog entries under the tag the InterstitialAd stub logs with. A rotation
 * check makes sure the loading dialogs go away with their activity.
 */
package selvirix.onlinedrivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The PDF screens put this prefix before a document's URL to load it in the embedded viewer,
     * and the tests expect it exactly.
     */
    private static final String VIEWER = "https://docs.google.com/gview?embedded=true&url=";

    /**
     * A negative position leaves the extra out, so tests can see what an activity does when it
     * gets none.
     */
    private static Activity open(Class<? extends Activity> activity, int position) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        return AppStart.launch(position < 0 ? intent : intent.putExtra("position", position));
    }

    private static View find(Activity activity, String id) {
        // getIdentifier maps a name such as "string4" to its R.id value in the app's package.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Clicks the view with this id name and returns the intent that it started, if any. */
    private static Intent click(Activity activity, String id) {
        find(activity, id).performClick();
        // Robolectric queues the intents an activity starts. This call takes the oldest one off
        // the queue, or returns null if none was started, so a click that starts nothing makes
        // assertOpens throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    private static List<ShadowLog.LogItem> ads() {
        return ShadowLog.getLogsForTag("InterstitialAd");
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text1)).getText().toString();
    }

    private static String loaded(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    /** Rotates the screen while its page loads: the old screen's dialog must go with it. */
    private static void assertRotatingDismissesTheLoadingDialog(Class<? extends Activity> activity) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activity).setup();
        // Taken right after setup, this is the loading dialog the screen shows while its page
        // loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        // recreate destroys this activity and creates a new one, as a rotation does.
        screen.recreate();
        assertFalse(loading.isShowing());
    }

    @Test
    public void launcherIsNextActivityWhoseEntriesOpenTheirScreens() throws Exception {
        Activity next = AppStart.launchApp();
        assertTrue(next instanceof NextActivity);
        assertOpens(ListActivity.class, click(next, "online"));
        assertOpens(FormsActivity.class, click(next, "forms"));
        assertOpens(InformationActivity.class, click(next, "information"));
    }

    @Test
    public void listRowsOpenTheServicePageTheyNameAndOnlyRows4And13ShowTheAd() throws Exception {
        // Rows 1 to 14 must send positions 0 to 13. A fresh list is opened for each row because
        // every click finishes the list, and the log is cleared so the ad count is per row.
        for (int row = 1; row <= 14; row++) {
            ShadowLog.clear();
            Activity list = open(ListActivity.class, -1);
            String label = AppStart.text(find(list, "string" + row));
            Intent intent = click(list, "string" + row);
            assertOpens(WebNewActivity.class, intent);
            assertEquals(row - 1, intent.getIntExtra("position", -1));
            assertTrue(list.isFinishing());
            assertEquals(row == 4 || row == 13 ? 1 : 0, ads().size());
            Activity page = AppStart.launch(intent);
            // text ends each TextView with a newline, so one is added to the title before the two
            // are compared.
            assertEquals(label, title(page) + "\n");
            assertTrue(loaded(page, R.id.wv).startsWith("https://"));
        }
    }

    @Test
    public void theAdIsLoadedAgainAfterItClosesAndNamesItsUnit() throws Exception {
        Activity list = open(ListActivity.class, -1);
        click(list, "string4");
        click(list, "string13");
        assertEquals(2, ads().size());
        // Two shows from one list mean the ad was loaded again after the first one closed. The
        // stub logs the unit id at the end of its message.
        assertTrue(ads().get(1).msg.endsWith(list.getString(R.string.interstitial_full_screen)));
    }

    @Test
    public void questionBankOpensOverTheListShowsItsPdfAndItsBackIconFinishesIt() throws Exception {
        Activity list = open(ListActivity.class, -1);
        // Row 15 differs from rows 1 to 14: it opens QuestionBankActivity and leaves the list
        // running.
        Intent intent = click(list, "string15");
        assertOpens(QuestionBankActivity.class, intent);
        assertFalse(list.isFinishing());
        Activity bank = AppStart.launch(intent);
        assertEquals(VIEWER + "https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf", loaded(bank, R.id.w1));
        assertEquals("Question Bank", title(bank));
        click(bank, "iv_back");
        assertTrue(bank.isFinishing());
        assertRotatingDismissesTheLoadingDialog(QuestionBankActivity.class);
    }

    @Test
    public void backOnTheListByKeyOrIconFinishesItAndOpensNextActivity() throws Exception {
        Activity list = open(ListActivity.class, -1);
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertOpens(NextActivity.class, shadowOf(list).getNextStartedActivity());
        list = open(ListActivity.class, -1);
        assertOpens(NextActivity.class, click(list, "iv_back"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void servicePageWaitsForItsPageKeepsLinksInsideAndGoesBackToTheList() throws Exception {
        // Position 13 is the fourteenth list row, whose title is "Mock Test for LL".
        Activity page = open(WebNewActivity.class, 13);
        assertEquals("Mock Test for LL", title(page));
        WebView wv = page.findViewById(R.id.wv);
        assertEquals("https://parivahan.gov.in/sarathiservice/stalllogin.do", shadowOf(wv).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WebViewClient client = shadowOf(wv).getWebViewClient();
        // A true result means the client handled the link itself, and the next assertion shows it
        // was loaded in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(wv, "https://parivahan.gov.in/other.do"));
        assertEquals("https://parivahan.gov.in/other.do", shadowOf(wv).getLastLoadedUrl());
        client.onPageFinished(wv, "https://parivahan.gov.in/other.do");
        // The loading dialog, showing since creation, must close once a page finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpens(ListActivity.class, click(page, "iv_back"));
        assertRotatingDismissesTheLoadingDialog(WebNewActivity.class);
    }

    @Test
    public void servicePageDefaultsToPosition0AndLoadsNothingOutside0To14() throws Exception {
        assertEquals("https://parivahan.gov.in/sarathiservice/newLLDet.do", loaded(open(WebNewActivity.class, -1), R.id.wv));
        Activity page = open(WebNewActivity.class, 15);
        // Position 15 is past the known pages, so no URL is loaded and the loading dialog stays
        // showing.
        assertNull(loaded(page, R.id.wv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void formsOpenTheirPdfAndThePdfBackIconOpensTheForms() throws Exception {
        Activity forms = open(FormsActivity.class, -1);
        // form1 sends position 0 and form2 sends position 1, each to its own PDF behind the viewer
        // prefix.
        Activity form1 = AppStart.launch(click(forms, "form1"));
        assertEquals(VIEWER + "http://chdtransport.gov.in/Forms/Form2.pdf", loaded(form1, R.id.w1));
        assertEquals("form1", title(form1));
        Activity form2 = AppStart.launch(click(forms, "form2"));
        assertEquals(VIEWER + "http://megtransport.gov.in/pdf/form4.pdf", loaded(form2, R.id.w1));
        assertEquals("form2", title(form2));
        assertOpens(FormsActivity.class, click(form2, "iv_back"));
        assertRotatingDismissesTheLoadingDialog(PdfActivity.class);
    }

    @Test
    public void permanentStepsShowDecodedAndGoBackToTheInformation() throws Exception {
        Activity steps = AppStart.launch(click(open(InformationActivity.class, -1), "permanent"));
        String text = ((TextView) steps.findViewById(R.id.t1)).getText().toString();
        for (int step = 1; step <= 5; step++) {
            assertTrue(text.contains("Step" + step + ":"));
        }
        // HTML entities in the steps text must come out as characters, so no raw &rsquo; or &nbsp;
        // may be left.
        assertTrue(text.contains("That\u2019s it.") && !text.contains("&rsquo;") && !text.contains("&nbsp;"));
        assertOpens(InformationActivity.class, click(steps, "iv_back"));
    }
}
