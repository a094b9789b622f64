/*
 * Launches one activity under Robolectric against the shared stub server and records the text that
 * the screen settles on. The activity name comes from a system property, and a leading dot makes
 * it relative to the app's package. The loop alternates draining the main looper with snapshots of
 * the visible texts until the snapshot stops changing or the overall timeout passes. The last
 * snapshot is then written to stdout and to a file, together with the server's request count and
 * the elapsed time.
 */
package com.dravevel.common.lqsdjt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dravevel.common.lqsdjt.server.StubServer;
import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Start the app" without a device: mvn -q -Pstart test [-Dstart.activity=<activity class>]
 * Excluded from the default surefire run (see pom). Starts the in-process server, points the
 * app at it, launches the activity, idles the main looper until the screen stops changing, then
 * prints every visible TextView (depth-first, layout order) to stdout and target/start-output.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHarness {
    /**
     * This is an overall cap: the loop ends after this long even if the visible text keeps
     * changing.
     */
    private static final long TIMEOUT_MS = 15_000;
    private static final long QUIET_MS = 500; // no change in visible text for this long = settled

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.dravevel.commonnanning.ui.main.MainActivity");
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // A name such as ".ui.Foo" in an app whose package is "a.b" resolves to "a.b.ui.Foo"; any
        // other name is used as a fully qualified class name.
        String className = name.startsWith(".") ? app + name : name;
        // The server is held here so that its request counter can be read for the report.
        StubServer server = StubServer.shared();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();

        long start = System.currentTimeMillis();
        long lastChange = start;
        // The baseline snapshot is taken right after setup, so a screen that never changes settles
        // once QUIET_MS has passed since launch.
        List<String> last = visibleTexts(activity);
        // Example trace: the text changes at 300 ms and then stays the same, so the else branch
        // breaks on the first idle at or after 800 ms.
        while (System.currentTimeMillis() - start < TIMEOUT_MS) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = visibleTexts(activity);
            if (!now.equals(last)) {
                last = now;
                lastChange = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastChange >= QUIET_MS) {
                break;
            }
            // The pause gives threads other than the main looper time to post their results
            // between idles.
            Thread.sleep(20);
        }
        StringBuilder out = new StringBuilder();
        // The header line reads like "== <class> (<n> HTTP requests, settled after <ms> ms)",
        // followed by one line per text.
        out.append("== ").append(className).append(" (").append(server.requests.get())
                .append(" HTTP requests, settled after ")
                .append(System.currentTimeMillis() - start).append(" ms)\n");
        for (String line : last) out.append(line).append('\n');
        System.out.print(out);
        // The relative path resolves against the JVM working directory.
        File file = new File("target/start-output.txt");
        // UTF-8 is set explicitly so that non-ASCII screen text is written intact, whatever the
        // platform's default charset is.
        try (PrintWriter w = new PrintWriter(file, StandardCharsets.UTF_8.name())) {
            w.print(out);
        }
    }

    /**
     * Each call builds a fresh ordered list, so equals in the loop compares whole snapshots,
     * including their order.
     */
    private static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree is skipped whole.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            String id = "";
            // Ids whose top byte is zero, such as those from View.generateViewId, are not resource
            // ids and have no entry name to look up.
            if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // resource ids only
                try {
                    // If the lookup throws, id stays empty and the line is written without a "#id"
                    // part.
                    id = v.getResources().getResourceEntryName(v.getId());
                } catch (RuntimeException ignored) {
                    // id without a resource name (generated)
                }
            }
            // A line reads like "TextView #tv_name: text". Subclasses such as Button are TextViews
            // too, so they are listed under their own simple name.
            out.add(v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited in index order before their siblings' subtrees, which gives
            // depth-first layout order.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
