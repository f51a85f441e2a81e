/*
 * Reads a BL.AL.ACCOUNT element into child objects and writes them back. fromXml locates the
 * account element and passes it to each XmlElement setter; each setter finds its own child tag and
 * builds the object through ObjectFactory, and the list setter collects the pair children. toXml
 * emits the children in the order fromXml reads them and leaves out any null optional child. The
 * list is a mutable Vector whose index-based accessors return null or do nothing on an
 * out-of-range index instead of throwing.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Binding for BL.AL.ACCOUNT: five optional child objects and a repeating list of BL.AL.NAMEVALUEPAIR
 * entries.
 */
public class BLALACCOUNT implements XmlObject
{

	protected BLALACCOUNT_INFO _BLALACCOUNT_INFO = null;
	protected BLALCENSUS _BLALCENSUS = null;
	protected BLALADDRESS _BLALADDRESS = null;
	protected BLHRPARTICIPATION_INFO _BLHRPARTICIPATION_INFO = null;
	protected BLALFORM _BLALFORM = null;
	/**
	 * Starts non-null, and within this class it is only emptied or replaced by a clone, so callers
	 * can add to it without a null check.
	 */
	protected Vector _BLALATTRIBUTE = new Vector(); //of BLALATTRIBUTE

	public BLALACCOUNT() {}

	public BLALACCOUNT(XmlElement root) {
		fromXml(root);
	}

	public BLALACCOUNT_INFO getBLALACCOUNT_INFO()	{
		return _BLALACCOUNT_INFO;
	}

	public void setBLALACCOUNT_INFO(BLALACCOUNT_INFO obj) {
		_BLALACCOUNT_INFO = obj;
	}

	/**
	 * Takes the BL.AL.ACCOUNT_INFO element or its parent. If neither matches, the field is reset
	 * to null rather than left alone, so re-reading an account without this child clears an
	 * earlier value. The other XmlElement setters below follow the same pattern for their own
	 * tags. The factory result is cast, so a binding to another class throws ClassCastException.
	 */
	public void setBLALACCOUNT_INFO(XmlElement xml)
	{
		if( xml == null )
		{
			_BLALACCOUNT_INFO = null;
			return;
		}
		if( !"BL.AL.ACCOUNT_INFO".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.AL.ACCOUNT_INFO" );
			if( xml == null )
			{
				_BLALACCOUNT_INFO = null;
				return;
			}
		}

		if(xml == null)
		{
			_BLALACCOUNT_INFO = null;
			return;
		}
		_BLALACCOUNT_INFO = (BLALACCOUNT_INFO)ObjectFactory.createObject(xml);
	}

	public BLALCENSUS getBLALCENSUS()	{
		return _BLALCENSUS;
	}

	public void setBLALCENSUS(BLALCENSUS obj) {
		_BLALCENSUS = obj;
	}

	public void setBLALCENSUS(XmlElement xml)
	{
		if( xml == null )
		{
			_BLALCENSUS = null;
			return;
		}
		if( !"BL.AL.CENSUS".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.AL.CENSUS" );
			if( xml == null )
			{
				_BLALCENSUS = null;
				return;
			}
		}

		if(xml == null)
		{
			_BLALCENSUS = null;
			return;
		}
		_BLALCENSUS = (BLALCENSUS)ObjectFactory.createObject(xml);
	}

	public BLALADDRESS getBLALADDRESS()	{
		return _BLALADDRESS;
	}

	public void setBLALADDRESS(BLALADDRESS obj) {
		_BLALADDRESS = obj;
	}

	public void setBLALADDRESS(XmlElement xml)
	{
		if( xml == null )
		{
			_BLALADDRESS = null;
			return;
		}
		if( !"BL.AL.ADDRESS".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.AL.ADDRESS" );
			if( xml == null )
			{
				_BLALADDRESS = null;
				return;
			}
		}

		if(xml == null)
		{
			_BLALADDRESS = null;
			return;
		}
		_BLALADDRESS = (BLALADDRESS)ObjectFactory.createObject(xml);
	}

	public BLHRPARTICIPATION_INFO getBLHRPARTICIPATION_INFO()	{
		return _BLHRPARTICIPATION_INFO;
	}

	public void setBLHRPARTICIPATION_INFO(BLHRPARTICIPATION_INFO obj) {
		_BLHRPARTICIPATION_INFO = obj;
	}

	public void setBLHRPARTICIPATION_INFO(XmlElement xml)
	{
		if( xml == null )
		{
			_BLHRPARTICIPATION_INFO = null;
			return;
		}
		if( !"BL.HR.PARTICIPATION_INFO".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.HR.PARTICIPATION_INFO" );
			if( xml == null )
			{
				_BLHRPARTICIPATION_INFO = null;
				return;
			}
		}

		if(xml == null)
		{
			_BLHRPARTICIPATION_INFO = null;
			return;
		}
		_BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO)ObjectFactory.createObject(xml);
	}

	public BLALFORM getBLALFORM()	{
		return _BLALFORM;
	}

	public void setBLALFORM(BLALFORM obj) {
		_BLALFORM = obj;
	}

	public void setBLALFORM(XmlElement xml)
	{
		if( xml == null )
		{
			_BLALFORM = null;
			return;
		}
		if( !"BL.AL.FORM".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.AL.FORM" );
			if( xml == null )
			{
				_BLALFORM = null;
				return;
			}
		}

		if(xml == null)
		{
			_BLALFORM = null;
			return;
		}
		_BLALFORM = (BLALFORM)ObjectFactory.createObject(xml);
	}

	/**
	 * Returns the live Vector, not a copy, so a caller's changes show up in this object and in
	 * toXml output.
	 */
	public Vector getBLALATTRIBUTE()	{
		return _BLALATTRIBUTE;
	}

	/**
	 * With two entries, index 2 or -1 returns null rather than throwing.
	 */
	public BLALATTRIBUTE getBLALATTRIBUTEAt(int index) {
		if( index < 0 || index >= _BLALATTRIBUTE.size() )
			return null;
		return (BLALATTRIBUTE)_BLALATTRIBUTE.elementAt(index);
	}

	public int getBLALATTRIBUTECount() {
		if( _BLALATTRIBUTE == null )
			return 0;
		return _BLALATTRIBUTE.size();
	}

	/**
	 * A null argument empties the current list in place. Otherwise the list is replaced by a
	 * shallow clone: later changes to the caller's Vector don't reach this object, but the
	 * elements themselves are shared.
	 */
	public void setBLALATTRIBUTE(Vector newVector) {
		if(newVector == null)
			_BLALATTRIBUTE.removeAllElements();
		else
			_BLALATTRIBUTE = (Vector)newVector.clone();
	}

	/**
	 * Clears the list first, so a null element, or one with no pair children, leaves it empty.
	 * Only sub-elements named BL.AL.NAMEVALUEPAIR are built, and null results are dropped.
	 * Class.forName throws if that class cannot be loaded, and any throwable is rethrown
	 * unchecked.
	 */
	public void setBLALATTRIBUTE(XmlElement xml)
	{
		try
		{
			_BLALATTRIBUTE.removeAllElements();
			if(xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			for(int i = 0; i < num_elements; ++i)
			{
				XmlElement x = xml.getSubElementAt(i);
				if( !"BL.AL.NAMEVALUEPAIR".equals(x.getName()) )
					continue;
				Object obj = com.lorvorio.accountlink.message.obj.xml.ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
				if(obj != null)
					_BLALATTRIBUTE.addElement(obj);
			}
		}
		catch(Throwable e)
		{
			// sneakyThrow never returns; the throw keyword only tells the compiler that the catch
			// block cannot fall through.
			throw sneakyThrow(e);
		}
	}

	public void addBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if( obj == null )
			return;
		_BLALATTRIBUTE.addElement(obj);
	}

	/**
	 * Replaces only an existing slot: a null object, or an index outside 0 to size-1, is ignored,
	 * so this never appends.
	 */
	public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index) {
		if( obj == null )
			return;
		if( index < 0 || index >= _BLALATTRIBUTE.size() )
			return;
		_BLALATTRIBUTE.setElementAt(obj, index);
	}

	public void removeBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if( obj == null )
			return;
		_BLALATTRIBUTE.removeElement(obj);
	}

	public void removeBLALATTRIBUTEAt(int index) {
		if( index < 0 || index >= _BLALATTRIBUTE.size() )
			return;
		_BLALATTRIBUTE.removeElementAt(index);
	}

	public String getXmlTagName() {
		return "BL.AL.ACCOUNT";
	}

	public static String getClassXmlTagName() {
		return "BL.AL.ACCOUNT";
	}

	public boolean isValid() {
		return true;
	}

	/**
	 * If neither this element nor a BL.AL.ACCOUNT child is found, nothing changes. Once one is
	 * found, every setter runs, setting absent children to null and emptying the list.
	 */
	public void fromXml(XmlElement xml)	{
		if( xml == null )
			return;
		if( !"BL.AL.ACCOUNT".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.AL.ACCOUNT" );
			if( xml == null )
				return;
		}
		setBLALACCOUNT_INFO(xml);
		setBLALCENSUS(xml);
		setBLALADDRESS(xml);
		setBLHRPARTICIPATION_INFO(xml);
		setBLALFORM(xml);
		setBLALATTRIBUTE(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if( stream instanceof XmlOutputStream )
			toXml(stream, embed_files);
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;

		if( stream instanceof XmlOutputStream )
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		// A null child fails the instanceof test and is omitted.
		out.writeStartTag("BL.AL.ACCOUNT", false);
		if( out instanceof FormattedOutputStream )
			((FormattedOutputStream)out).incrementIndent();
		if(getBLALACCOUNT_INFO() instanceof XmlObject)
			out.write(null, getBLALACCOUNT_INFO(), embed_files);
		if(getBLALCENSUS() instanceof XmlObject)
			out.write(null, getBLALCENSUS(), embed_files);
		if(getBLALADDRESS() instanceof XmlObject)
			out.write(null, getBLALADDRESS(), embed_files);
		if(getBLHRPARTICIPATION_INFO() instanceof XmlObject)
			out.write(null, getBLHRPARTICIPATION_INFO(), embed_files);
		if(getBLALFORM() instanceof XmlObject)
			out.write(null, getBLALFORM(), embed_files);
		// The list is passed to the stream even when empty, with a null tag name like the objects
		// above.
		out.write(null , getBLALATTRIBUTE(), embed_files);
		if( out instanceof FormattedOutputStream )
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("BL.AL.ACCOUNT");
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
