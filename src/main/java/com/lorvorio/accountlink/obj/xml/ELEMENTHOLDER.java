/*
 * Holds up to five child objects bound to XML elements and moves them between an element tree and
 * a stream. Reading starts in fromXml, which finds the ELEMENTHOLDER element and hands that same
 * element to each of the five element-taking setters. Each setter picks out its own tagged child
 * and has ObjectFactory build the object from it. Writing goes the other way: toXml emits the
 * holder's start and end tags around whichever children are set, in a fixed order. The getters and
 * object-taking setters work on the same five fields as these two paths.
 */
package com.lorvorio.accountlink.obj.xml;

public class ELEMENTHOLDER implements com.lanrilin.xml.XmlObject,java.io.Serializable
{

	/**
	 * Each field stays null until it is set or read from a matching child element; a null field
	 * means that child is absent, and toXml leaves it out.
	 */
	protected BLESOPESOPPARTICIPATION _BLESOPESOPPARTICIPATION;
	protected BLALPERSON _BLALPERSON;
	protected BLSOSOPARTICIPATION _BLSOSOPARTICIPATION;
	protected BLDBDBPARTICIPATION _BLDBDBPARTICIPATION;
	protected BLDCPARTICIPATION401K _BLDCPARTICIPATION401K;


	public ELEMENTHOLDER()
	{
		_BLESOPESOPPARTICIPATION = null;
		_BLALPERSON = null;
		_BLSOSOPARTICIPATION = null;
		_BLDBDBPARTICIPATION = null;
		_BLDCPARTICIPATION401K = null;
		
	}

	/**
	 * Fields start null, so any child the element lacks is still null after fromXml.
	 */
	public ELEMENTHOLDER(com.lanrilin.xml.XmlElement e)
	{
		_BLESOPESOPPARTICIPATION = null;
		_BLALPERSON = null;
		_BLSOSOPARTICIPATION = null;
		_BLDBDBPARTICIPATION = null;
		_BLDCPARTICIPATION401K = null;
		
		fromXml(e);
	}


	public BLESOPESOPPARTICIPATION getBLESOPESOPPARTICIPATION()
	{
		return _BLESOPESOPPARTICIPATION;
	}

	public void setBLESOPESOPPARTICIPATION(BLESOPESOPPARTICIPATION i)
	{
		_BLESOPESOPPARTICIPATION = i;
	}

	/**
	 * Accepts either the BL.ESOP.ESOPPARTICIPATION element itself or a parent holding it, so
	 * fromXml can pass the holder element unchanged. A null element, or a parent without that
	 * child, clears the field rather than keeping its old value. Otherwise ObjectFactory chooses
	 * the concrete class from its tag table, and the cast needs that class to be a
	 * BLESOPESOPPARTICIPATION.
	 */
	public void setBLESOPESOPPARTICIPATION(com.lanrilin.xml.XmlElement e)
	{
		if (null == e)
		{
			_BLESOPESOPPARTICIPATION = null;
			return;
		}



		if (!"BL.ESOP.ESOPPARTICIPATION".equals(e.getName()))
			e = e.getSubElement("BL.ESOP.ESOPPARTICIPATION");

		if (null == e)
		{
			_BLESOPESOPPARTICIPATION = null;
			return;
		}

		if (null == e)
		{
			_BLESOPESOPPARTICIPATION = null;
			return;
		}

		_BLESOPESOPPARTICIPATION = (BLESOPESOPPARTICIPATION) ObjectFactory.createObject(e);
	}

	public BLALPERSON getBLALPERSON()
	{
		return _BLALPERSON;
	}

	public void setBLALPERSON(BLALPERSON i)
	{
		_BLALPERSON = i;
	}

	/**
	 * Same lookup as the element-taking setBLESOPESOPPARTICIPATION. ObjectFactory rebinds
	 * BL.AL.PERSON to base.extensions.Person, so the cast needs Person to be a BLALPERSON.
	 */
	public void setBLALPERSON(com.lanrilin.xml.XmlElement e)
	{
		if (null == e)
		{
			_BLALPERSON = null;
			return;
		}



		if (!"BL.AL.PERSON".equals(e.getName()))
			e = e.getSubElement("BL.AL.PERSON");

		if (null == e)
		{
			_BLALPERSON = null;
			return;
		}

		if (null == e)
		{
			_BLALPERSON = null;
			return;
		}

		_BLALPERSON = (BLALPERSON) ObjectFactory.createObject(e);
	}

	public BLSOSOPARTICIPATION getBLSOSOPARTICIPATION()
	{
		return _BLSOSOPARTICIPATION;
	}

	public void setBLSOSOPARTICIPATION(BLSOSOPARTICIPATION i)
	{
		_BLSOSOPARTICIPATION = i;
	}

	/**
	 * Same lookup as the element-taking setBLESOPESOPPARTICIPATION, for BL.SO.SOPARTICIPATION.
	 */
	public void setBLSOSOPARTICIPATION(com.lanrilin.xml.XmlElement e)
	{
		if (null == e)
		{
			_BLSOSOPARTICIPATION = null;
			return;
		}



		if (!"BL.SO.SOPARTICIPATION".equals(e.getName()))
			e = e.getSubElement("BL.SO.SOPARTICIPATION");

		if (null == e)
		{
			_BLSOSOPARTICIPATION = null;
			return;
		}

		if (null == e)
		{
			_BLSOSOPARTICIPATION = null;
			return;
		}

		_BLSOSOPARTICIPATION = (BLSOSOPARTICIPATION) ObjectFactory.createObject(e);
	}

	public BLDBDBPARTICIPATION getBLDBDBPARTICIPATION()
	{
		return _BLDBDBPARTICIPATION;
	}

	public void setBLDBDBPARTICIPATION(BLDBDBPARTICIPATION i)
	{
		_BLDBDBPARTICIPATION = i;
	}

	/**
	 * Same lookup as the element-taking setBLESOPESOPPARTICIPATION, for BL.DB.DBPARTICIPATION.
	 */
	public void setBLDBDBPARTICIPATION(com.lanrilin.xml.XmlElement e)
	{
		if (null == e)
		{
			_BLDBDBPARTICIPATION = null;
			return;
		}



		if (!"BL.DB.DBPARTICIPATION".equals(e.getName()))
			e = e.getSubElement("BL.DB.DBPARTICIPATION");

		if (null == e)
		{
			_BLDBDBPARTICIPATION = null;
			return;
		}

		if (null == e)
		{
			_BLDBDBPARTICIPATION = null;
			return;
		}

		_BLDBDBPARTICIPATION = (BLDBDBPARTICIPATION) ObjectFactory.createObject(e);
	}

	public BLDCPARTICIPATION401K getBLDCPARTICIPATION401K()
	{
		return _BLDCPARTICIPATION401K;
	}

	public void setBLDCPARTICIPATION401K(BLDCPARTICIPATION401K i)
	{
		_BLDCPARTICIPATION401K = i;
	}

	/**
	 * Same lookup again. ObjectFactory rebinds this tag to Participation401k in the dc extensions
	 * package, so the cast needs that class to be a BLDCPARTICIPATION401K.
	 */
	public void setBLDCPARTICIPATION401K(com.lanrilin.xml.XmlElement e)
	{
		if (null == e)
		{
			_BLDCPARTICIPATION401K = null;
			return;
		}



		if (!"BL.DC.PARTICIPATION401K".equals(e.getName()))
			e = e.getSubElement("BL.DC.PARTICIPATION401K");

		if (null == e)
		{
			_BLDCPARTICIPATION401K = null;
			return;
		}

		if (null == e)
		{
			_BLDCPARTICIPATION401K = null;
			return;
		}

		_BLDCPARTICIPATION401K = (BLDCPARTICIPATION401K) ObjectFactory.createObject(e);
	}


	public String getXmlTagName()
	{
		return "ELEMENTHOLDER";
	}

	public static String getClassXmlTagName()
	{
		return "ELEMENTHOLDER";
	}

	public boolean isValid()
	{
		return true;
	}


	/**
	 * Returns without touching any field when e is null, or when e is not named ELEMENTHOLDER and
	 * getSubElement finds none.
	 */
	public void fromXml(com.lanrilin.xml.XmlElement e)
	{
		if (null == e)
			return;

		if (!"ELEMENTHOLDER".equals(e.getName()))
		{
			e = e.getSubElement("ELEMENTHOLDER");
			if (null == e)
				return;
		}
		
		// All five setters get the holder element, so a child missing from it resets that field to
		// null, even if the field was set before.
		setBLESOPESOPPARTICIPATION(e);
		setBLALPERSON(e);
		setBLSOSOPARTICIPATION(e);
		setBLDBDBPARTICIPATION(e);
		setBLDCPARTICIPATION401K(e);
		
	}

	/**
	 * Plain streams are wrapped in FormattedOutputStream here, which gives indented output, while
	 * the two-argument toXml wraps them in RawOutputStream. An XmlOutputStream is passed on as it
	 * is.
	 */
	public void toXml(java.io.OutputStream os, String encoding, boolean includeHeaderComments)
	{
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			toXml(os, includeHeaderComments);
			return;
		}
		
		com.lanrilin.xml.XmlOutputStream stream = new com.lanrilin.xml.FormattedOutputStream(os);
		
		toXml(stream, includeHeaderComments);
	}


	public void toXml(java.io.OutputStream os, boolean includeHeaderComments)
	{
		com.lanrilin.xml.XmlOutputStream stream = null;
		
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
			stream = (com.lanrilin.xml.XmlOutputStream) os;
		else
			stream = new com.lanrilin.xml.RawOutputStream(os);
		
		stream.writeStartTag("ELEMENTHOLDER", false);
		
		// Indent is raised only for formatted streams and lowered again before the end tag, so
		// children sit one level deeper; skipping the decrement would misalign everything written
		// after this element.
		if (stream instanceof com.lanrilin.xml.FormattedOutputStream)
			((com.lanrilin.xml.FormattedOutputStream) stream).incrementIndent();

		// instanceof is false for null, so unset children are skipped. Children are written in the
		// order of the field declarations.
		if (getBLESOPESOPPARTICIPATION() instanceof com.lanrilin.xml.XmlObject)
		{
			stream.write(null, getBLESOPESOPPARTICIPATION(), includeHeaderComments);
		}
		
		if (getBLALPERSON() instanceof com.lanrilin.xml.XmlObject)
		{
			stream.write(null, getBLALPERSON(), includeHeaderComments);
		}
		
		if (getBLSOSOPARTICIPATION() instanceof com.lanrilin.xml.XmlObject)
		{
			stream.write(null, getBLSOSOPARTICIPATION(), includeHeaderComments);
		}
		
		if (getBLDBDBPARTICIPATION() instanceof com.lanrilin.xml.XmlObject)
		{
			stream.write(null, getBLDBDBPARTICIPATION(), includeHeaderComments);
		}
		
		if (getBLDCPARTICIPATION401K() instanceof com.lanrilin.xml.XmlObject)
		{
			stream.write(null, getBLDCPARTICIPATION401K(), includeHeaderComments);
		}
		
		
		
		if (stream instanceof com.lanrilin.xml.FormattedOutputStream)
			((com.lanrilin.xml.FormattedOutputStream) stream).decrementIndent();

		stream.writeEndTag("ELEMENTHOLDER");
	}

}
