package com.draririo.wuguofreeshortplays;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric from the manifest's launcher activity, follows the
 * activities it starts and prints the text of the visible views of each screen (README). The
 * arguments (or the system property start.modes, e.g. "review,tool") turn on those modes in the
 * app config before the start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // A system property, since Robolectric loads this class again in its own class loader.
        if (args.length > 0) {
            System.setProperty("start.modes", String.join(",", args));
        }
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> modes = java.util.Arrays.asList(System.getProperty("start.modes", "").split(","));
        app.getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", modes.contains("review"))
                .putBoolean("tool_mode", modes.contains("tool"))
                .commit();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        Intent next = main.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = null;
        for (int hop = 0; next != null && hop < 5; hop++) {
            activity = show(app, next);
            next = started(app);
        }
        // start.steps: what to do on the screens, separated by ';': "tap:<text>" taps the view showing
        // that text, "id:<name>" the view with that id, "back" presses back, "wait:<seconds>" lets
        // background work (network) answer for that many real seconds; after each step the screen
        // (or the activity it starts, or the dialog it opens) is printed again; "type:<id name>=<text>"
        // types into a field.
        // The pages under the one shown, and the toasts printed so far.
        List<Activity> shown = new java.util.ArrayList<>();
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty() || activity == null) {
                continue;
            }
            System.out.println("-> " + step);
            View root = activity.getWindow().getDecorView();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                root = dialog.getWindow().getDecorView();
            }
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                // Real seconds for work off the main thread (network) to answer, the main looper running.
                long end = System.currentTimeMillis() + 1000L * Long.parseLong(step.substring(5));
                while (System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
                }
            } else if (step.startsWith("type:")) {
                // "type:<view id name>=<text>" types the text into that field
                String[] field = step.substring(5).split("=", 2);
                ((TextView) root.findViewById(activity.getResources().getIdentifier(field[0], "id",
                        app.getPackageName()))).setText(field[1]);
            } else {
                View target = step.startsWith("id:")
                        ? root.findViewById(activity.getResources().getIdentifier(step.substring(3), "id", app.getPackageName()))
                        : find(root, step.substring(step.indexOf(':') + 1));
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target == null) {
                    System.out.println("(nothing to tap)");
                    continue;
                }
                target.performClick();
            }
            settle(3);
            String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            if (toast != null && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                System.out.println("[toast] " + toast);
            }
            next = started(app);
            if (next != null) {
                shown.add(activity);
                activity = show(app, next);
                continue;
            }
            while (activity.isFinishing() && !shown.isEmpty()) {
                activity = shown.remove(shown.size() - 1);
                System.out.println("== back on " + activity.getClass().getName());
            }
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
            } else {
                printScreen(activity);
            }
        }
    }

    private static Activity show(Application app, Intent next) {
        Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        settle(5);
        printScreen(activity);
        return activity;
    }

    /**
     * Runs the main looper [seconds] ahead, then for about two seconds of real time lets answers of
     * background work (server calls) reach it.
     */
    private static void settle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    private static Intent started(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent() != null ? next : null;
    }

    private static void printScreen(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) activity)
                    .getSupportFragmentManager().getFragments()) {
                if (page.getView() != null && page.getView().getGlobalVisibleRect(new android.graphics.Rect())) {
                    System.out.println("[page shown] " + page.getClass().getName());
                }
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
