/*
 * Robolectric tests that load the app in a simulated Android runtime and check that its manifest
 * label, icon and theme, a dialog layout, purchase strings and settings resources resolve to
 * expected values. Every test reads from the shared Application and Resources fields, so no device
 * is needed.
 */
package com.fenrobex.mountain.bus.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Both fields are set per test instance, after the runner has built the runtime, which is why
     * getApplication can be called here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void startsWithLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Bus Parking", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void progressDialogInflates() {
        // With a null parent the inflated root is returned directly, so its own id can be
        // compared.
        View body = LayoutInflater.from(app).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, body.getId());
        TextView message = body.findViewById(R.id.message);
        // A zero delta works because both sizes come from the same dimension resource.
        assertEquals(res.getDimension(R.dimen.page_loading_textview_textsize), message.getTextSize(), 0);
    }

    @Test
    public void purchaseMessagesResolve() {
        assertEquals("Network unavailable.", res.getString(R.string.IDS_SAPPS_POP_NETWORK_UNAVAILABLE));
        assertEquals("Payment succeeded.", res.getString(R.string.dlg_msg_payment_success));
    }

    @Test
    public void settingsResolve() throws Exception {
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        XmlResourceParser paths = res.getXml(R.xml.file_paths);
        // These two calls step past the document start to the root element, whose name must be
        // "paths".
        paths.next();
        paths.nextTag();
        assertEquals("paths", paths.getName());
    }
}
