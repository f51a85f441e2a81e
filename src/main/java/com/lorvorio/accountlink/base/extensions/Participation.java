package com.lorvorio.accountlink.base.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.obj.xml.BLALPARTICIPATION;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.HashValueBridge;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  Extension to the base for the participation interface
 */
public class Participation extends BLALPARTICIPATION implements IValuePairs, IHasAttributes {
	/**
	 *  Instantiates a new Participation object
	 */
	public Participation() {
		// The attribute table is made in the constructor so toXml and fromXml never find it null.
		this._attributes = new HashAttributes();
	}


	/**
	 * Gets the attribute table of this participation
	 *
	 * @return   IAttribute
	 */
	public IAttribute getAttribute() {
		return _attributes;
	}

	/**
	 *  Overloaded to set the attributes for this class into the base xml object
	 *
	 * @param    stream        OutputStream
	 * @param    embed_files   boolean
	 */
	public void toXml(OutputStream stream, boolean embed_files) {
		super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes.getValuePairs()));
		super.toXml(stream, embed_files);
	}

	/**
	 * Translate from XML into the typed base - also loads the attribute table into the class
	 *
	 * @param    xml XmlElement
	 */
	public void fromXml(XmlElement xml) {
		super.fromXml(xml);
		// Runs after super.fromXml so that the attribute list parsed from this element is the one
		// loaded into the table.
		Utility.buildTableFromNameValueVector(_attributes.getValuePairs(), super.getBLALATTRIBUTE());
	}


	/**
	 * IValuePairs implementation. Objects
	 * must implement valid hashCode() and equals()
	 * implementations to work properly
	 *
	 * @param  key  Object
	 * @return      Object
	 */
	public Object get(Object key) {
		// These value pairs are kept in memory only and are never written by toXml.
		return _pairs.get(key);
	}


	/**
	 * IValuePairs implementation
	 *
	 * @param  key    Object
	 * @param  value  Object
	 * @return        Object
	 */
	public Object put(Object key, Object value) {
		return _pairs.put(key, value);
	}


	/**
	 * IValuePairs implementation Returns
	 * an Enumeration with all of the keys in this collection
	 *
	 * @return    Enumeration
	 */
	public Enumeration getAllKeys() {
		return _pairs.getAllKeys();
	}


	/**
	 * IValuePairs implementation
	 *
	 * @return    int
	 */
	public int getSize() {
		return _pairs.getSize();
	}


	/**
	 * IValuePairs implementation
	 *
	 * @param  value  Object
	 * @return        boolean
	 */
	public boolean contains(Object value) {
		return _pairs.contains(value);
	}


	/**
	 * IValuePairs implementation
	 *
	 * @param  key  Object
	 * @return      Object
	 */
	public Object remove(Object key) {
		return _pairs.remove(key);
	}


	/**
	 *  Adds an account to this participation unless it is already present
	 *
	 * @param    account IAccount
	 */
	public void addAccount(IAccount account) {
		// Duplicates are detected with equals, so an account equal to one already present is not
		// added again.
		if (!_accounts.contains(account)) {
			_accounts.addElement(account);
		}
	}


	/**
	 * Removes an account from this participation
	 *
	 * @param    account IAccount
	 */
	public void removeAccount(IAccount account) {
		_accounts.removeElement(account);
	}


	/**
	 * Tells whether the account belongs to this participation
	 *
	 * @param    account IAccount
	 * @return   boolean
	 */
	public boolean contains(IAccount account) {
		// This overload is chosen only when the static type is IAccount; otherwise
		// contains(Object) searches the value pairs instead.
		return _accounts.contains(account);
	}


	/**
	 * Adds each of the given accounts
	 *
	 * @param    account IAccount[]
	 */
	public void addAccount(IAccount[] account) {
		if (account != null) {
			// Null elements in the array are still added, at most once.
			for (int i = 0; i < account.length; i++) {
				this.addAccount(account[i]);
			}
		}
	}


	private AttributeBase _attributes;


	/**
	 *  Base for maps, just passes off data to a base map
	 */
	private HashValueBridge _pairs = new HashValueBridge();


	/**
	 * Accounts are held in memory only; they are not part of the XML output.
	 */
	private Vector _accounts = new Vector();
}
