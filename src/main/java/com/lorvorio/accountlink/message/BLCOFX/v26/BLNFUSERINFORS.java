/*
 * Holds the flat set of user-profile values returned in a BLNF.USERINFORS response and converts
 * them to and from XML. Every value is kept as an unparsed String, including the dates and the
 * salary. fromXml reads each value from the child element with the matching tag. toXml writes all
 * of them in one fixed order between the start and end tags, indenting only when the stream is a
 * FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFUSERINFORS  implements XmlObject
{
	/**
	 * Each field defaults to null until it is set or read from XML; no format is checked on any of
	 * them.
	 */
	protected String              _FIRSTNAME = null;
	protected String              _MIDDLENAME = null;
	protected String              _LASTNAME = null;
	protected String              _ADDR1 = null;
	protected String              _ADDR2 = null;
	protected String              _ADDR3 = null;
	protected String              _CITY = null;
	protected String              _STATE = null;
	protected String              _POSTALCODE = null;
	protected String              _COUNTRY = null;
	protected String              _DAYPHONE = null;
	protected String              _EVEPHONE = null;
	protected String              _EMAIL = null;
	protected String              _USERID = null;
	protected String              _TAXID = null;
	protected String              _SECURITYNAME = null;
	/**
	 * The date fields and the salary below are stored exactly as the text found in the XML, so
	 * callers have to parse them themselves.
	 */
	protected String              _DATEBIRTH = null;
	protected String              _BLNFGENDER = null;
	protected String              _DTEXPIRE = null;
	protected String              _BLNFDATEHIRE = null;
	protected String              _BLNFCURRENTSALARY = null;
	protected String              _BLNFFULLNAME = null;

	public BLNFUSERINFORS()
	{
	}

	public BLNFUSERINFORS(XmlElement root)
	{
		fromXml(root);
	}

	public String getFIRSTNAME()
	{
		return _FIRSTNAME;
	}
 
	public void setFIRSTNAME(String newValue)
	{
		_FIRSTNAME = newValue;
	}
   
	public String getMIDDLENAME()
	{
		return _MIDDLENAME;
	}
 
	public void setMIDDLENAME(String newValue)
	{
		_MIDDLENAME = newValue;
	}
   
	public String getLASTNAME()
	{
		return _LASTNAME;
	}
 
	public void setLASTNAME(String newValue)
	{
		_LASTNAME = newValue;
	}
   
	public String getADDR1()
	{
		return _ADDR1;
	}
 
	public void setADDR1(String newValue)
	{
		_ADDR1 = newValue;
	}
   
	public String getADDR2()
	{
		return _ADDR2;
	}
 
	public void setADDR2(String newValue)
	{
		_ADDR2 = newValue;
	}
   
	public String getADDR3()
	{
		return _ADDR3;
	}
 
	public void setADDR3(String newValue)
	{
		_ADDR3 = newValue;
	}
   
	public String getCITY()
	{
		return _CITY;
	}
 
	public void setCITY(String newValue)
	{
		_CITY = newValue;
	}
   
	public String getSTATE()
	{
		return _STATE;
	}
 
	public void setSTATE(String newValue)
	{
		_STATE = newValue;
	}
   
	public String getPOSTALCODE()
	{
		return _POSTALCODE;
	}
 
	public void setPOSTALCODE(String newValue)
	{
		_POSTALCODE = newValue;
	}
   
	public String getCOUNTRY()
	{
		return _COUNTRY;
	}
 
	public void setCOUNTRY(String newValue)
	{
		_COUNTRY = newValue;
	}
   
	public String getDAYPHONE()
	{
		return _DAYPHONE;
	}
 
	public void setDAYPHONE(String newValue)
	{
		_DAYPHONE = newValue;
	}
   
	public String getEVEPHONE()
	{
		return _EVEPHONE;
	}
 
	public void setEVEPHONE(String newValue)
	{
		_EVEPHONE = newValue;
	}
   
	public String getEMAIL()
	{
		return _EMAIL;
	}
 
	public void setEMAIL(String newValue)
	{
		_EMAIL = newValue;
	}
   
	public String getUSERID()
	{
		return _USERID;
	}
 
	public void setUSERID(String newValue)
	{
		_USERID = newValue;
	}
   
	public String getTAXID()
	{
		return _TAXID;
	}
 
	public void setTAXID(String newValue)
	{
		_TAXID = newValue;
	}
   
	public String getSECURITYNAME()
	{
		return _SECURITYNAME;
	}
 
	public void setSECURITYNAME(String newValue)
	{
		_SECURITYNAME = newValue;
	}
   
	public String getDATEBIRTH()
	{
		return _DATEBIRTH;
	}
 
	public void setDATEBIRTH(String newValue)
	{
		_DATEBIRTH = newValue;
	}
   
	public String getBLNFGENDER()
	{
		return _BLNFGENDER;
	}
 
	public void setBLNFGENDER(String newValue)
	{
		_BLNFGENDER = newValue;
	}
   
	public String getDTEXPIRE()
	{
		return _DTEXPIRE;
	}
 
	public void setDTEXPIRE(String newValue)
	{
		_DTEXPIRE = newValue;
	}
   
	public String getBLNFDATEHIRE()
	{
		return _BLNFDATEHIRE;
	}
 
	public void setBLNFDATEHIRE(String newValue)
	{
		_BLNFDATEHIRE = newValue;
	}
   
	public String getBLNFCURRENTSALARY()
	{
		return _BLNFCURRENTSALARY;
	}
 
	public void setBLNFCURRENTSALARY(String newValue)
	{
		_BLNFCURRENTSALARY = newValue;
	}
   
	public String getBLNFFULLNAME()
	{
		return _BLNFFULLNAME;
	}
 
	public void setBLNFFULLNAME(String newValue)
	{
		_BLNFFULLNAME = newValue;
	}
   

	/**
	 * Must match the literal used in fromXml and toXml, because those methods compare against and
	 * write the tag name directly.
	 */
	public String getXmlTagName()
	{
		return "BLNF.USERINFORS";
	}

	public static String getClassXmlTagName()
	{
		return "BLNF.USERINFORS";
	}


	/**
	 * Returns true without looking at any field, so a record whose fields are all null still
	 * counts as valid.
	 */
	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;
		// When the given element is not the response itself, a BLNF.USERINFORS sub-element is
		// looked up; if none is found, the object is left unchanged.
		if (!"BLNF.USERINFORS".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.USERINFORS");

			if (xml == null) return;
		}
		// Each value is replaced with whatever getData returns for its tag, so reading into an
		// existing object overwrites all 22 fields, not only the ones present.
		setFIRSTNAME(xml.getData("FIRSTNAME"));
		setMIDDLENAME(xml.getData("MIDDLENAME"));
		setLASTNAME(xml.getData("LASTNAME"));
		setADDR1(xml.getData("ADDR1"));
		setADDR2(xml.getData("ADDR2"));
		setADDR3(xml.getData("ADDR3"));
		setCITY(xml.getData("CITY"));
		setSTATE(xml.getData("STATE"));
		setPOSTALCODE(xml.getData("POSTALCODE"));
		setCOUNTRY(xml.getData("COUNTRY"));
		setDAYPHONE(xml.getData("DAYPHONE"));
		setEVEPHONE(xml.getData("EVEPHONE"));
		setEMAIL(xml.getData("EMAIL"));
		setUSERID(xml.getData("USERID"));
		setTAXID(xml.getData("TAXID"));
		setSECURITYNAME(xml.getData("SECURITYNAME"));
		setDATEBIRTH(xml.getData("DATEBIRTH"));
		// The tags of the BLNF-prefixed fields contain a dot (BLNF.GENDER, BLNF.DATEHIRE,
		// BLNF.CURRENTSALARY, BLNF.FULLNAME), while their field and accessor names do not, so a
		// rename must change both places.
		setBLNFGENDER(xml.getData("BLNF.GENDER"));
		setDTEXPIRE(xml.getData("DTEXPIRE"));
		setBLNFDATEHIRE(xml.getData("BLNF.DATEHIRE"));
		setBLNFCURRENTSALARY(xml.getData("BLNF.CURRENTSALARY"));
		setBLNFFULLNAME(xml.getData("BLNF.FULLNAME"));
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			// Plain streams get indented output through this overload, while the two-argument form
			// wraps them in a RawOutputStream.
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;

		if (stream instanceof XmlOutputStream)

			out = (XmlOutputStream) stream;
		else

			out = new RawOutputStream(stream);

		out.writeStartTag("BLNF.USERINFORS", false);
		// Indentation is raised only for formatted streams, and the matching decrement below must
		// run before the end tag.
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).incrementIndent();
		}
		// The write order here fixes the element order in the output; it follows the order of the
		// fields rather than any order taken from the parsed input.
		out.write("FIRSTNAME", getFIRSTNAME());
		out.write("MIDDLENAME", getMIDDLENAME());
		out.write("LASTNAME", getLASTNAME());
		out.write("ADDR1", getADDR1());
		out.write("ADDR2", getADDR2());
		out.write("ADDR3", getADDR3());
		out.write("CITY", getCITY());
		out.write("STATE", getSTATE());
		out.write("POSTALCODE", getPOSTALCODE());
		out.write("COUNTRY", getCOUNTRY());
		out.write("DAYPHONE", getDAYPHONE());
		out.write("EVEPHONE", getEVEPHONE());
		out.write("EMAIL", getEMAIL());
		out.write("USERID", getUSERID());
		out.write("TAXID", getTAXID());
		out.write("SECURITYNAME", getSECURITYNAME());
		out.write("DATEBIRTH", getDATEBIRTH());
		out.write("BLNF.GENDER", getBLNFGENDER());
		out.write("DTEXPIRE", getDTEXPIRE());
		out.write("BLNF.DATEHIRE", getBLNFDATEHIRE());
		out.write("BLNF.CURRENTSALARY", getBLNFCURRENTSALARY());
		out.write("BLNF.FULLNAME", getBLNFFULLNAME());
		// Lowering the indent here undoes the increment above, so the end tag lines up with the
		// start tag.
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.USERINFORS");
	}

}
