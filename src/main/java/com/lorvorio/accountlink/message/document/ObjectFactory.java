package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

public class ObjectFactory extends XmlObjectFactory {

    protected static Hashtable _map = new Hashtable();

    static {
        try {
            _map.put("BLC_AL_1-3", Class.forName("com.lorvorio.accountlink.ALDocument").getName());
            _map.put("header", Class.forName("com.lorvorio.accountlink.message.document.Header").getName());
            _map.put("delivery", Class.forName("com.lorvorio.accountlink.message.document.Delivery").getName());
            _map.put("message", Class.forName("com.lorvorio.accountlink.message.document.Message").getName());
            _map.put("to", Class.forName("com.lorvorio.accountlink.message.document.To").getName());
            _map.put("state", Class.forName("com.lorvorio.accountlink.message.document.State").getName());
            _map.put("from", Class.forName("com.lorvorio.accountlink.message.document.From").getName());
            _map.put("manifest", Class.forName("com.lorvorio.accountlink.message.document.Manifest").getName());
            _map.put("document", Class.forName("com.lorvorio.accountlink.message.document.Document").getName());
            _map.put("body", Class.forName("com.lorvorio.accountlink.message.document.Body").getName());
            _map.put("NAMEVALUEPAIR", Class.forName("com.lorvorio.accountlink.message.document.NAMEVALUEPAIR").getName());
        }
        catch (Throwable e) { throw sneakyThrow(e); }
    }

    public ObjectFactory()
    {
    }

    public static void setBinding(String name, String class_name)
    {
        if (name == null)
            return;
        if (class_name == null)
            _map.remove(name);
        else
            _map.put(name, class_name);
    }

    public static XmlObject createObject(String name, XmlElement xml)
    {
        XmlObject obj = XmlObjectFactory.createObject(name, xml);
        return obj;
    }

    public static XmlObject createObject(InputStream in)
    {
        XmlObject obj = XmlObjectFactory.createObject(_map, in);
        return obj;
    }

    public static XmlObject createObjectFromUrl(String url)
    {
        XmlObject obj = XmlObjectFactory.createObjectFromUrl(_map, url);
        return obj;
    }

    public static XmlObject createObject(XmlElement xml)
    {
        XmlObject obj = XmlObjectFactory.createObject(_map, xml);
        return obj;
    }

    public static XmlObject createObject(File f)
    {
        XmlObject obj = XmlObjectFactory.createObject(_map, f);
        return obj;
    }

    public static XmlObject createObject(String filename)
    {
        XmlObject obj = XmlObjectFactory.createObject(_map, filename);
        return obj;
    }

    /**
     * Rethrow any throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
