package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingGalleryCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingMosaicCell;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.mykono.purchase.ChinaPayView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.WebContentView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs whose replies come from the stand-in server's computed answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StubRepliesJobsTest {

    /** The first view with the id that is shown under root, or null. */
    private static View shown(View root, int id) {
        // Depth-first search. The root itself matches first, and isShown also requires every
        // ancestor to be visible, so a hidden branch yields null.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in, then opens a kono:// link (as from a browser or a message); returns the main screen it opens. */
    private static MainActivity openLink(String email, String password, String link) {
        // Logs in before the link arrives so SplashActivity handles it for a signed-in account.
        // The link goes in as a VIEW intent, and the MainActivity that the splash starts is
        // returned.
        AppRule.launchLoggedIn(email, password);
        SplashActivity splash = AppRule.start(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return AppRule.follow(splash, MainActivity.class);
    }

    private static ChinaPayView plans(MainActivity main) {
        // The payment link makes MainActivity start CustomActivity, which hosts ChinaPayView.
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        ChinaPayView view = AppRule.waitForContent(custom, ChinaPayView.class);
        RecyclerView plans = view.getView().findViewById(R.id.braintree_plan);
        // Returns only after the plan list has an adapter and at least one cell laid out.
        AppRule.waitFor("plans", () -> plans.getAdapter() != null && plans.getChildCount() > 0);
        return view;
    }

    /**
     * Types the code and taps the button next to the field; after a code is applied the same
     * button serves as its Cancel.
     */
    private static void useCode(ChinaPayView view, String code) {
        ((EditText) view.getView().findViewById(R.id.promotion_code)).setText(code);
        view.getView().findViewById(R.id.promotion_code_use).performClick();
    }

    /** Job 46: a plan without a tag is not "Popular"; a promotion code shows the plan at its discounted price. */
    @Test
    public void aPromotionCodeShowsTheDiscountedPlan() {
        MainActivity main = openLink("free@example.com", "free-pass-2", "kono://app.example?payload=payment");
        ChinaPayView view = plans(main);
        RecyclerView plans = view.getView().findViewById(R.id.braintree_plan);
        View cell = plans.getChildAt(0);
        // INVISIBLE rather than GONE, so an untagged plan still keeps the tag's space.
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.plan_tag).getVisibility());
        // Without a code the first plan is priced 30.
        assertEquals("30", ((TextView) cell.findViewById(R.id.vip_plan_price)).getText().toString());

        // With the code applied, the same plan must reprice to 20 and carry the promotion-price
        // tag.
        useCode(view, "NEWYEAR");
        AppRule.waitFor("the discounted plan", () -> plans.getChildCount() > 0
                && "20".contentEquals(((TextView) plans.getChildAt(0).findViewById(R.id.vip_plan_price)).getText()));
        AppRule.screenshot(view.getActivity(), "job46-promotion");
        // The code's Cancel button ends inside the screen's edge.
        View cancel = view.getView().findViewById(R.id.promotion_code_use);
        // The button's right edge must lie inside its parent's width, not clipped by it.
        assertTrue(cancel.getRight() < ((View) cancel.getParent()).getWidth());
        TextView tag = plans.getChildAt(0).findViewById(R.id.plan_tag);
        assertEquals(main.getString(R.string.plan_select_promotion_price), tag.getText().toString());
        assertEquals(View.VISIBLE, tag.getVisibility());
    }

    /** Job 46: a coupon this account already redeemed is refused as used, not as a wrong code. */
    @Test
    public void aUsedCouponIsToldApartFromAWrongCode() throws Exception {
        // The coupon is registered with value 30 before the app sees it.
        AppRule.server().addCoupon("GIFT30", 30);
        MainActivity main = openLink("free@example.com", "free-pass-2", "kono://app.example?payload=payment");
        // Redeems the coupon from another device first, so the app's attempt finds it already used
        // by account 1002.
        StoreJobsHelper.call("POST", "coupons/GIFT30/redeem", "free@example.com", "user_id=1002");
        ChinaPayView view = plans(main);
        useCode(view, "GIFT30");
        AppRule.waitFor("toast", () -> ShadowToast.getLatestToast() != null);
        // The toast must use the already-used message rather than the wrong-code one.
        assertEquals(main.getString(R.string.wrong_code_already_used), ShadowToast.getTextOfLatestToast());
    }

    /** Job 18: the newest issue's header says until when the issue stays available. */
    @Test
    public void theIssueListSaysUntilWhenTheIssueIsAvailable() {
        MainActivity main = openLink("vip@example.com", "vip-pass-1", "kono://app.example?payload=titles&data=t_travel");
        CustomActivity custom = AppRule.follow(main, CustomActivity.class);
        LibraryIssueListTabView issues = AppRule.waitForContent(custom, LibraryIssueListTabView.class);
        // The issue list may still be building, so both its view and a shown due-date tag are
        // waited for.
        AppRule.waitFor("the newest issue's due date", () -> issues.getView() != null
                && shown(issues.getView(), R.id.issue_due_date_tag) != null);
        AppRule.screenshot(custom, "job18-available-until");
        String text = ((TextView) shown(issues.getView(), R.id.issue_due_date_tag)).getText().toString();
        // Formatting the resource with an empty argument and trimming gives its fixed prefix,
        // which the tag must start with.
        assertTrue(text, text.startsWith(main.getString(R.string.issue_due_date, "").trim()));
        // A date from a zero or missing timestamp would show as 1970, so the year must not appear.
        assertFalse(text, text.contains("1970"));
    }

    /** Opens the issue from a link and turns two pages on, to page 3 (this issue's pages run right to left in the pager). */
    private static ReadingActivity readPage3(MainActivity main, long readMillis) throws InterruptedException {
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        PdfView pdf = AppRule.waitForContent(reader, PdfView.class);
        ViewPager pager = pdf.getView().findViewById(R.id.portrait_view_pager);
        // More than two pages are needed so moving back two items stays in range.
        AppRule.waitFor("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
        // Sleeps on the test thread to stand for reading time on the opening page before turning.
        Thread.sleep(readMillis);
        // Because pages run right to left, going two pages forward lowers the pager index by two.
        pager.setCurrentItem(pager.getCurrentItem() - 2);
        return reader;
    }

    /** Job 29: an article with a gallery and a mosaic shows both in text mode. */
    @Test
    public void textModeShowsTheArticlesGalleryAndMosaic() throws Exception {
        MainActivity main = openLink("vip@example.com", "vip-pass-1", "kono://app.example?payload=issues&data=m_travel_2612");
        ReadingActivity reader = readPage3(main, 0);
        // The decor view is searched so the button is found wherever the reading screen places it.
        AppRule.waitFor("the text-mode button", () -> shown(reader.getWindow().getDecorView(), R.id.fit_reading_btn) != null);
        shown(reader.getWindow().getDecorView(), R.id.fit_reading_btn).performClick();
        WebContentView web = AppRule.waitForContent(reader, WebContentView.class);
        // More than two cells must be laid out before the cell types are surveyed.
        AppRule.waitFor("the article's text", () -> web.getView() != null
                && shown(web.getView(), R.id.recycler_view) != null
                && ((RecyclerView) shown(web.getView(), R.id.recycler_view)).getChildCount() > 2);
        RecyclerView list = (RecyclerView) shown(web.getView(), R.id.recycler_view);
        Set<Class<?>> cells = new HashSet<>();
        // Scrolls to every item and idles the main looper so each one is laid out. The view-holder
        // class of every attached cell is collected along the way.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) cells.add(list.getChildViewHolder(list.getChildAt(c)).getClass());
        }
        AppRule.screenshot(reader, "job29-gallery");
        // The set is the failure message, so a failed check lists the cell types that were seen.
        assertTrue(cells.toString(), cells.contains(ArticleRenderingGalleryCell.class));
        assertTrue(cells.toString(), cells.contains(ArticleRenderingMosaicCell.class));
    }

    /** Job 24: in landscape each page sits in a frame of the page's own height:width ratio. */
    @Test
    @Config(qualifiers = "land")
    public void landscapePagesKeepTheirRatio() throws Exception {
        MainActivity main = openLink("vip@example.com", "vip-pass-1", "kono://app.example?payload=issues&data=m_travel_2612");
        ReadingActivity reader = AppRule.follow(main, ReadingActivity.class);
        AppRule.waitFor("a spread in its web view", () -> landscapeUrl(reader) != null);
        AppRule.waitFor("the spreads' pager", () -> reader.findViewById(R.id.landscape_view_pager).getVisibility() == View.VISIBLE);
        AppRule.screenshot(reader, "job24-landscape");
        // Landscape uses its own pager, so the portrait pager must be GONE.
        assertEquals(View.GONE, reader.findViewById(R.id.portrait_view_pager).getVisibility());
        // The loaded URL points to a local file, and its HTML is read from disk.
        String html = new String(Files.readAllBytes(Paths.get(Uri.parse(landscapeUrl(reader)).getPath())), StandardCharsets.UTF_8);
        // Padding as a percent of width sets the frame's height. 133.33% means height equals 4/3
        // of width, so a 600-wide page gets an 800-high frame.
        assertTrue(html, html.contains("padding-top: 133.33%"));
    }

    /**
     * Returns null unless the content is a PdfView. Otherwise it gives the first landscape page
     * fragment whose web view has loaded a URL.
     */
    private static String landscapeUrl(ReadingActivity reader) {
        Fragment pdf = AppRule.content(reader);
        if (!(pdf instanceof PdfView)) return null;
        for (Fragment f : pdf.getChildFragmentManager().getFragments()) {
            if (f instanceof HtmlSinglePageLandscape && f.getView() != null) {
                String url = shadowOf((WebView) f.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
                if (url != null) return url;
            }
        }
        return null;
    }

    /** Job 16: at a reading spot the library shows that spot's banner. */
    @Test
    public void theLibraryShowsTheReadingSpotsBanner() throws Exception {
        // Vera checked in at the cafe earlier today
        StoreJobsHelper.call("POST", "users/login", "vip@example.com", "account=vip@example.com&validator=vip-pass-1");
        // Account 1001 joins reading spot rs_cafe on the server before the app starts.
        StoreJobsHelper.call("POST", "users/1001/reading_spot_memberships", "vip@example.com", "reading_spot_id=rs_cafe");
        MainActivity first = AppRule.launch();
        // The login result and errors are ignored; the next line waits on the user manager's
        // logged-in state instead.
        first.mKonoUserManager.login("vip@example.com", "vip-pass-1").subscribe(u -> { }, e -> { });
        AppRule.waitFor("login", () -> first.mKonoUserManager.isLoggedIn());
        // The restart intent is captured and built into a fresh MainActivity, so the library loads
        // in a newly started activity.
        first.restartMainActivity(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(first).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        AppRule.waitForContent(main, LibraryTitleListTabView.class);
        // the user leaves the app and comes back to it
        controller.pause().stop().restart().start().resume();
        // After resuming, the app must fetch the spot's details.
        AppRule.waitFor("the spot's membership", () -> AppRule.server().requestCount("GET", "reading_spots/{id}") > 0);
        AppRule.tab(main, R.string.curation_title);
        // Switching to curation and back makes the library tab build again with the spot's data.
        AppRule.waitFor("curation", () -> !(AppRule.content(main) instanceof LibraryTitleListTabView));
        AppRule.tab(main, R.string.magazine_string);
        AppRule.waitFor("the spot's banner", () -> {
            View banner = shown(main.getWindow().getDecorView(), R.id.banner_pager);
            return banner != null && ((ViewPager) banner).getAdapter() != null && ((ViewPager) banner).getAdapter().getCount() > 0;
        });
        AppRule.screenshot(main, "job16-reading-spot-banner");
        ((ViewPager) shown(main.getWindow().getDecorView(), R.id.banner_pager)).getChildAt(0).performClick();
        AppRule.waitFor("the banner's page", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("https://www.reader-app.example/reading_spots",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Job 35: reading an article and turning to the next one sends its read event to the configured queue. */
    @Test
    public void aReadArticleReachesTheReadEventsQueue() throws Exception {
        MainActivity main = openLink("vip@example.com", "vip-pass-1", "kono://app.example?payload=issues&data=m_travel_2612");
        // 1100 ms on the first article makes its read duration positive before the page turn ends
        // it.
        readPage3(main, 1100); // a second on the first article, then on to the next
        AppRule.waitFor("the read event", () -> !AppRule.server().readEvents().isEmpty());
        JSONObject event = new JSONObject(AppRule.server().readEvents().get(0));
        // The first recorded event must name the first article and account 1001, with a duration
        // above zero.
        assertEquals("a_travel_rail", event.getString("article_id"));
        assertEquals("1001", event.getString("reader_id"));
        assertTrue(event.getLong("duration") > 0);
    }
}
