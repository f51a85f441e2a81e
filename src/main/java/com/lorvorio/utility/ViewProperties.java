package com.lorvorio.utility;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

public class ViewProperties implements ITrace {
    private Properties commonProps; // doesn't start with win. or with unix. -> both counted
    private Properties unixProps; // starts with unix. -> unix only, prefix stripped
    private Properties winProps; // only starts win. -> win only
    private Properties allProps; // all props, keys unchanged
    private String currentView = ALLVIEW;
    private Properties view;
    private BLCProperties props = new BLCProperties(false);
    private String source = null;

    /**
     * Rebuild the views based on the list of all props.
     */
    private void rebuildViews() {
	// Each view maps a visible key to the real key in props, with the values held only in props.
	allProps = new Properties();
	winProps = new Properties();
	unixProps = new Properties();
	commonProps = new Properties();

	String next;
	for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
	    next = (String) e.nextElement();
	    allProps.put(next, next);

	    if (next.startsWith("win.")) {
		// A key that is only "win." maps to the empty key in the win view.
		winProps.put(next.substring("win.".length()), next);
	    } else if (next.startsWith("unix.")) {
		unixProps.put(next.substring("unix.".length()), next);
	    } else {
		commonProps.put(next, next);
	    }
	}

	selectView();
    }

    /**
     * Sets the all pointers to the currently active view.
     */
    private void selectView() {
	// An unknown view name leaves the previous view selected.
	if (currentView.equals(ALLVIEW)) {
	    view = allProps;
	} else if (currentView.equals(WINVIEW)) {
	    view = winProps;
	} else if (currentView.equals(UNIXVIEW)) {
	    view = unixProps;
	} else if (currentView.equals(BOTHVIEW)) {
	    view = commonProps;
	}
    }

    /**
     * Sets a new value in the current view.
     * 
     * @param key the name of the property without a platform prefix
     * @param value
     */
    public void setProperty(String key, String value) {
	String explicitKey = null;

	// In the common view the key is stored without a prefix, so it is shared by both platforms.
	if (currentView.equals(ALLVIEW) || currentView.equals(BOTHVIEW)) {
	    explicitKey = key;
	} else if (currentView.equals(WINVIEW)) {
	    explicitKey = "win." + key;
	} else if (currentView.equals(UNIXVIEW)) {
	    explicitKey = "unix." + key;
	}

	// This entry is rebuilt right after by rebuildViews, so the put only matters until then.
	if (view != null) {
	    view.put(key, explicitKey);
	}
	props.put(explicitKey, value);

	rebuildViews();
    }

    /**
     * Search a property in the current view.
     * 
     * @param key the name of the property
     * @return java.lang.String the value of the property or null, if the property can't be found in the current view.
     */
    public String getProperty(String key) {
	// A key that is absent from the view yields null.
	String explicitKey = view.getProperty(key);
	return explicitKey == null ? null : props.getProperty(explicitKey);
    }

    /**
     * Return an enumerator of the currently active view. If there were a problem during the generation of the view the
     * view is null and this function returns null.
     */
    public Enumeration propertyNames() {
	if (view != null) {
	    return view.propertyNames();
	}
	return null;
    }

    /**
     * Set the currently active view. Views can be ALLVIEW, WINVIEW, UNIXVIEW, BOTHVIEW.
     */
    public void setView(String view) {
	// Invalid names are only warned about, and the current view is kept.
	if (view.equals(ALLVIEW) || (view.equals(WINVIEW) || view.equals(UNIXVIEW)) || view.equals(BOTHVIEW)) {
	    currentView = view;
	    selectView();
	} else {
	    Trace.dbgWarning(this, "Trying to set invalid view!");
	}
    }

    /**
     * Get the currently active view.
     */
    public String getView() {
	return currentView;
    }

    /**
     * Save entire properties. This means, all views and not only the current view is saved.
     */
    public void saveProperties(OutputStream out, String text) {
	// The full set of properties is saved with the platform prefixes kept, not just the current
	// view.
	props.save(out, text);
    }

    /**
     * Load the properties. Thereby, by default all platforms are handled.
     */
    public void loadProperties(InputStream in) {
	props.load(in);
	rebuildViews();
    }

    public void removeEntry(String file) {
	// Despite its name, this method loads the given URL into the properties.
	props.loadUrl(file);
	rebuildViews();
    }

    public void removeProperty(String key) {
	// Despite its name, this method loads the given files into the properties.
	props.loadFiles(key);
	rebuildViews();
    }

    public void replaceWithResource(final String resc) {
	// The replacing methods drop the old properties but keep the source name.
	props = new BLCProperties(null, false, source);
	props.loadUrl(resc);
	rebuildViews();
    }

    public void replaceWithFile(String filename) {
	props = new BLCProperties(null, false, source);
	props.loadFiles(filename);
	rebuildViews();
    }

    public void setProps(BLCProperties props) {
	this.props = props;
	rebuildViews();
    }

    public void replaceWithStream(final InputStream stream) {
	props = new BLCProperties(null, false, source);
	props.load(stream);
	rebuildViews();
    }

    /**
     * Constructor of ViewProperties with explaining source
     * 
     * @param source
     */
    public ViewProperties(final String source) {
	Trace.initModule(this);
	this.source = source;
    }

    /**
     * Constructor of ViewProperties
     */
    public ViewProperties() {
	Trace.initModule(this);
    }

    public static final String BOTHVIEW = "bothProps";
    public static final String UNIXVIEW = "unixProps";
    public static final String WINVIEW = "winProps";
    public static final String ALLVIEW = "allProps";
}
