/*
 * An abstract PreferenceDataStore that adds no members of its own.
 */
package unnamed;

import androidx.preference.PreferenceDataStore;

public abstract class PreferenceStore extends PreferenceDataStore {}
