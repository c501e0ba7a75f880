// Stand-in for the system's activity manager: reads and updates the system configuration.
package tv.tvip.localesetup;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ActivityManagerNative.class)
public class ShadowActivityManagerNative {

	@Implementation
	protected static IActivityManager getDefault() {
		// Returns a proxy that forwards calls to this object, not Android's system activity
		// manager service.
		return ReflectionHelpers.createDelegatingProxy(IActivityManager.class, new ShadowActivityManagerNative());
	}

	public Configuration getConfiguration() {
		return new Configuration(Resources.getSystem().getConfiguration());
	}

	public boolean updateConfiguration(Configuration config) {
		Resources.getSystem().updateConfiguration(config, null);
		return true;
	}
}
