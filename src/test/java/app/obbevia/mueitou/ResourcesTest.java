/*
 * Checks under Robolectric that compiled resources resolve as expected: R constants map back to
 * their names, label and icon load, ad video layouts inflate into expected view classes, and
 * values read by outside code are fixed. JUnit builds a new instance per test, so each test gets
 * fresh app and Resources fields.
 */
package app.obbevia.mueitou;

import static org.junit.Assert.*;

import android.app.*;
import android.content.res.*;
import android.view.*;
import android.widget.*;
import java.lang.reflect.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads each static id; the expected name joins package, nested class
                // and field, so an id filed under another type fails.
                assertEquals("app.obbevia.mueitou:" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void hostLoadsTheApp() {
        assertEquals("mueitou", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void adVideoScreensInflate() {
        LayoutInflater inflater = LayoutInflater.from(app);
        ViewGroup screens = new FrameLayout(app);
        inflater.inflate(R.layout.unityads_button_pause, screens);
        inflater.inflate(R.layout.unityads_view_video_play, screens);
        String kinds = "";
        // Relies on ids between these two constants being numbered consecutively; the expected
        // string lists one class per id, in numeric order.
        for (int id = R.id.unityAdsMuteButtonSpeakerWaves; id <= R.id.unityAdsAudioToggleView; id++) {
            kinds += screens.findViewById(id).getClass().getSimpleName() + " ";
        }
        assertEquals("ImageView TextView ImageButton VideoView TextView TextView LinearLayout TextView TextView TextView FrameLayout ", kinds);
        // With a null parent, inflate returns the layout's own root view.
        assertTrue(inflater.inflate(R.layout.unityads_view_video_paused, null) instanceof TextView);
    }

    @Test
    public void settingsForOutsideCode() throws Exception {
        assertEquals("20", res.getString(R.string.achievement_welcomeback));
        assertEquals(0, res.getInteger(R.integer.google_play_services_version));
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        XmlResourceParser paths = res.getXml(R.xml.file_paths);
        // The parser starts before the document, so these three steps advance to the element
        // checked below.
        paths.next();
        paths.nextTag();
        paths.nextTag();
        assertEquals("files-path", paths.getName());
    }
}
