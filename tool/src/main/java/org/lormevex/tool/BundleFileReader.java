package org.lormevex.tool;

import java.util.ResourceBundle;

public class BundleFileReader {

    /**
     * Never throws; any lookup failure returns the key, which callers cannot tell apart from a
     * stored value equal to it.
     */
    public static String readProp(String bundleFileName, String key) {
        try {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(bundleFileName);
            return resourceBundle.getString(key);
        } catch (Exception exception) {
            // Missing bundle or key: fall back to the key itself
            return key;
        }
    }

}
