package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.obj.xml.BLHRPARTICIPATION_INFO;

import java.io.OutputStream;

/** Participation information with accompanying attributes.
 */
public class ParticipationInfo extends BLHRPARTICIPATION_INFO
{
	/**
	 * These attributes live only in this wrapper until toXml() copies them into BLALATTRIBUTE.
	 */
	private AttributeBase _attributes = new HashAttributes( );
	
	/** Gets the accompanying attribute interface.
	 */
	public IAttribute getAttribute( )
	{
		return _attributes;
	}
    
    /** Writes this object to an xml stream
     */
    public void toXml(OutputStream stream, boolean embed_files)
    {
		// The attribute table must be copied into the base element before super.toXml() writes it.
		super.setBLALATTRIBUTE( Utility.buildNameValueVector( _attributes.getValuePairs( ) ) );
		super.toXml( stream, embed_files );
    }
    

    /** Loads this object from an xml elmene
     */
    public void fromXml(com.lanrilin.xml.XmlElement xml)
    {
		super.fromXml( xml );
		// This must run after super.fromXml(), once BLALATTRIBUTE has been filled from the parsed
		// element.
		Utility.buildTableFromNameValueVector( _attributes.getValuePairs( ), super.getBLALATTRIBUTE( ) );
    }
}
