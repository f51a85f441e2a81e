/*
 * Holds a message made of a header manifest of named document entries and a body of name/value
 * pairs, both inherited from BLC_AL_13, and keeps a name-to-value cache beside them. put writes a
 * manifest entry, a body pair and, for a non-null value, a cache entry; remove deletes from all
 * three, and updateValue changes the cache and the first matching pair. Value lookups go through
 * the cache, while type, description and parameter lookups scan the manifest. fromXml lets the
 * superclass parse and then refills the cache from the body pairs, so get also works on parsed
 * messages.
 */
package com.lorvorio.accountlink;

import com.lorvorio.accountlink.message.document.BLC_AL_13;
import com.lorvorio.accountlink.message.document.Body;
import com.lorvorio.accountlink.message.document.Document;
import com.lorvorio.accountlink.message.document.Header;
import com.lorvorio.accountlink.message.document.NAMEVALUEPAIR;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;
import com.lanrilin.xml.XmlElement;

import java.util.Enumeration;
import java.util.Vector;

public class ALDocument extends BLC_AL_13 implements ITrace
{
	public ALDocument()
	{
		super();
		// The header and body get fresh instances here so that put and the manifest scans have
		// objects to work on from the start.
		this._Header = new Header();
		this._Body = new Body();

	}

	// get VALUE from NAMEVALUEPAIR specified by NAME, returns null
	// if NAME is not a child of Document
	public String get( String Name )
	{
		// Reads the cache, not the body pairs, so a name put with a null value returns null here
		// even though its pair exists in the body.
		return (String)_responses.get( Name );
	}

	/** Return a enumeration of keys */
	public Enumeration keys()
	{
		return _responses.getAllKeys();
	}

	public Vector getDocNames()
	{
		// Names come back in manifest order.
		Enumeration e = _Header.getManifest().elements();
		Vector c = new Vector();
		while( e.hasMoreElements() )
		{
			Document d = (Document)e.nextElement();
			c.addElement( d.getName() );
		}

		return c;
	}

	public String getDocType( String DocName )
	{
		Enumeration e = _Header.getManifest().elements();
		while( e.hasMoreElements() )
		{
			Document d = (Document)e.nextElement();
			// DocName must not be null, since equals is called on it; the first entry with that
			// name wins.
			if( DocName.equals( d.getName() ) )
			{
				return d.getType();
			}
		}
		// Null means no manifest entry has this name.
		return null;
	}

	public String getDocDescription( String DocName )
	{
		Enumeration e = _Header.getManifest().elements();
		while( e.hasMoreElements() )
		{
			Document d = (Document)e.nextElement();
			if( DocName.equals( d.getName() ) )
			{
				return d.getDescription();
			}
		}
		return null;
	}

	public ParmsAndDoc getParmsAndDoc( String DocName )
	{
		// find the doc in the manifest
		Vector v = _Header.getManifest();
		Enumeration e = v.elements();
		while( e.hasMoreElements() )
		{
			Document d = (Document)e.nextElement();
			if( DocName.equals( d.getName() ) )
			{
				// The entry's parameter pairs are copied into a new map, while the document text
				// comes from the cache, so it can be null even when the entry exists.
				HashValueBridge hash = new HashValueBridge();
				Enumeration penum = d.getParms().elements();
				while( penum.hasMoreElements() )
				{
					NAMEVALUEPAIR pair = (NAMEVALUEPAIR)penum.nextElement();
					hash.put( pair.getNAME(), pair.getVALUE() );
				}
				return new ParmsAndDoc( hash, (String)_responses.get( DocName ) );
			}
		}
		// A null return means only that no manifest entry matched; an entry without a cached value
		// still yields a ParmsAndDoc.
		Trace.dbgInfo( this, "getParmsAndDoc: Key not found, returning null" );
		return null;
	}

	/** Remove an item from the Document, NVP and manifest will be removed */
	public void remove( String parm )
	{
		if( parm == null )
		{
			throw new IllegalArgumentException( "null parm not allowed" );
		}
		// The cache entry goes first, before the null checks on the manifest and the body pairs.
		_responses.remove( parm );

		// manifest
		Vector v = _Header.getManifest();
		if( v == null )
		{
			// no Header manifest set up, nothing to remove
		}
		else
		{
			// The Vector is locked while it is scanned and changed, and the found flag ends the
			// scan after the first match, so one manifest entry is dropped per call.
			synchronized(v)
			{
				boolean found = false;
				Enumeration e = v.elements();
				while( e.hasMoreElements() && (found == false) )
				{
					Document d = (Document)e.nextElement();
					if( parm.equals( d.getName() ) )
					{
						v.removeElement( d );
						found = true;
					}
				}
			}
		}
		Vector pairs = _Body.getNAMEVALUEPAIR();
		if( pairs == null )
		{
			// no Body pairs set up, nothing to remove
		}
		else
		{
			// from NVP
			synchronized(pairs)
			{
				Enumeration nenum = pairs.elements();
				while( nenum.hasMoreElements() )
				{
					NAMEVALUEPAIR pair = (NAMEVALUEPAIR)nenum.nextElement();
					if( parm.equals( pair.getNAME() ) )
					{
						pairs.removeElement( pair );
						// Only the first pair with this name is removed; any later pair with the
						// same name stays.
						return;
					}
				}
			}
		}
	}

	public void putResponse( String name, String description, String type, IValuePairs parms, String Value )
	{
		// For example putResponse("acct", ...) stores everything under "acct.RS", so
		// get("acct.RS") reads the value back.
		name += ".RS";
		this.put( name, description, type, parms, Value );
	}

	public void put( String name, String description, String type, IValuePairs parms, String Value )
	{
		// Each call builds a new manifest entry and body pair rather than looking for one already
		// under this name.
		Document doc = new Document();
		doc.setName( name );

		if( description != null )
		{
			doc.setDescription( description );
		}
		if( type != null )
		{
			doc.setType( type );
		}
		if( parms != null )
		{
			Enumeration e = parms.getAllKeys();
			while( e.hasMoreElements() )
			{
				Object okey = e.nextElement();
				// toString is called on each key and value, so every value in parms must be
				// non-null.
				String key = okey.toString();

				NAMEVALUEPAIR pair = new NAMEVALUEPAIR();
				pair.setNAME( key );
				Object oVal = parms.get( okey );
				pair.setVALUE( oVal.toString() );
				doc.addParm( pair );
			}
		}
		this._Header.addManifest( doc );
		NAMEVALUEPAIR pair = new NAMEVALUEPAIR();
		pair.setNAME( name );
		pair.setVALUE( Value );
		this._Body.addNAMEVALUEPAIR( pair );

		// The body pair keeps a null value, but the cache skips it.
		if( Value != null )
		{
			_responses.put( name, Value );
		}
	}

	/** Update or put the value associated with the specified key */
	public void updateValue( String name , String Value )
	{
		// A null value leaves the cache and the pairs untouched.
		if(Value == null)
		{
			return;
		}
		// The cache is set even when no body pair matches, so the name becomes readable through
		// get without any pair or manifest entry; only the first matching pair is changed.
		_responses.put( name, Value );
		Enumeration e = this._Body.getNAMEVALUEPAIR().elements();
		while( e.hasMoreElements() == true )
		{
			NAMEVALUEPAIR pair = (NAMEVALUEPAIR)e.nextElement();
			if( name.equals( pair.getNAME() ) )
			{
				pair.setVALUE( Value );
				return;
			}
		}
	}

	public ALDocument getDocument( String key )
	{
		return (ALDocument)_docs.get( key );
	}

	public void putDocument( String key, ALDocument NewDocument )
	{
		this._docs.put( key, NewDocument );
	}

	public void fromXml( XmlElement xElem )
	{
		// After the superclass parses the XML, the cache is rebuilt from the body pairs.
		super.fromXml( xElem );

		//Populate _responses
		Enumeration e = this._Body.getNAMEVALUEPAIR().elements();
		while( e.hasMoreElements() == true )
		{
			NAMEVALUEPAIR pair = (NAMEVALUEPAIR)e.nextElement();
			this._responses.put( pair.getNAME(), pair.getVALUE() );
		}
	}

	/**
	 * Nested ALDocuments by key, kept apart from the value cache.
	 */
	private IValuePairs _docs = new HashValueBridge();
	/**
	 * Name-to-value cache kept in step with the body pairs by put, updateValue, remove and
	 * fromXml.
	 */
	private IValuePairs _responses = new HashValueBridge();

	public static final String BLALMESSAGE = "BL.AL.MESSAGE";
	public static final String OFXREQUEST = "BLC-NF-OFX-V26";
	public static final String OLDOFXREQUEST = "BLCNFOFXV26";
	public static final String HANDSHAKEREQUEST = "HANDSHAKERQ";
	public static final String CUSTOM = "CUSTOM";
}
