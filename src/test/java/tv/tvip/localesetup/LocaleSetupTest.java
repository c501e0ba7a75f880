/*
 * Starts LocaleSetup under Robolectric with a locale extra of "de", then checks that the system
 * configuration reports that language.
 */
package tv.tvip.localesetup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleSetupTest {

	@Test
	public void setsSystemLocale() {
		// setup() runs create, start and resume, so the locale change must be done by the end of
		// resume.
		Robolectric.buildActivity(LocaleSetup.class, new Intent().putExtra("locale", "de")).setup();
		assertEquals("de", Resources.getSystem().getConfiguration().locale.getLanguage());
	}
}
