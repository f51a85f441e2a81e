/*
 * Mutable holder pairing a parameter map with a document string, as built by
 * ALDocument.getParmsAndDoc. Name and description have setters, but neither constructor fills
 * them, so they stay null unless set explicitly.
 */
package com.lorvorio.accountlink;

import com.lorvorio.interfaces.IValuePairs;

public class ParmsAndDoc
{
	public ParmsAndDoc(){}

	public ParmsAndDoc( IValuePairs parms, String doc )
	{
		this._parms = parms;
		this._doc = doc;
	}

	public IValuePairs getParms(){ return this._parms; }

	public void setParms( IValuePairs parms ){ this._parms = parms; }

	public String getDoc(){ return this._doc;}

	public void setDoc(String doc) { this._doc = doc; }

	public String getName() {	return _name; }

	public void setName(String _name) { this._name = _name;	}

	public String getDescription() { return _description; }

	public void setDescription(String _description) { this._description = _description; }

	private IValuePairs _parms = null;
	private String _doc = null;
	private String _name = null;
	private String _description = null;
}
