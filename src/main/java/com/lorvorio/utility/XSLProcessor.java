/*
 * Wraps an XSL processor as a pooled handler that transforms XML with a stylesheet. release()
 * resets the processor and sends RESOURCE_FLAG_BIT_29, which ResourcePool treats as a return.
 * deinit() sends RESOURCE_FLAG_BIT_30 before dropping the processor and listener.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IResourceHandler;
import com.lorvorio.interfaces.IXmlTransformer;
import com.lotus.xsl.XSLTInputSource;
import com.lotus.xsl.XSLTResultTarget;

import java.util.Hashtable;
import java.util.ResourceBundle;

import org.xml.sax.InputSource;

/**
 * <p>Title: XSLProcessor.java</p>
 *
 */
public class XSLProcessor implements IXmlTransformer, IResourceHandler {

    private ICallBack listener;
    private com.lotus.xsl.XSLProcessor xslprocessor;
    private String resourceName;

    public final void transform(InputSource source, InputSource sheet, Object result) throws Exception {

            // The arguments must be the XSLT input and result types; anything else throws
            // ClassCastException.
            xslprocessor.process((XSLTInputSource)source, (XSLTInputSource)sheet, (XSLTResultTarget)result);

            return;
    }

    public final void deinit() {

        // Sent while the listener is still set; ResourcePool treats this code as Finalize and
        // recounts its lists.
        if (listener!=null)
           listener.callBack(this, new Integer(RESOURCE_FLAG_BIT_30));

        xslprocessor = null;
        listener = null;

        return;
    }

    public final void setListener(ICallBack listener) {

        this.listener = listener;

        return;
    }

    public final void release() {

            // Exceptions from the reset or the callback are swallowed, so release() never throws.
            try {

            if (xslprocessor != null)
              xslprocessor.reset();

            if (listener!=null)
               listener.callBack(this, new Integer(RESOURCE_FLAG_BIT_29));

            } catch (Exception e) {

            }

        return;
    }

    public final int getLastStatus() {

        // this is a dummy.

        return 0;
    }

    public final String getResourceName() {

        return resourceName;
    }

    public final boolean isValid() {

        return true;
    }

    public final boolean keepAlive() {

        // Always true, so ResourcePool's slow path reuses this handler subject only to its desired
        // size.
        return true;
    }

    public final void reset() {

        if (xslprocessor!=null)
            xslprocessor.reset();

        return;
    }

    public final void init(ResourceBundle properties, String resourceName) throws Exception {

        // The properties are not read; only the name is kept.
        this.resourceName = resourceName;

        return;
    }

    public final void init(Hashtable properties, String resourceName) throws Exception {

        this.resourceName = resourceName;

        return;
    }

    public XSLProcessor() {
        try {

            // If construction fails, the error is printed and xslprocessor stays null.
            xslprocessor = new com.lotus.xsl.XSLProcessor();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
