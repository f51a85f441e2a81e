/*
 * Maps XML tag names to class names and builds bound objects from elements, streams, files, file
 * names or URLs. The static table is filled once at class load, and every createObject variant
 * reads it. The variants taking an element, stream, file, file name or URL pass the table to the
 * XmlObjectFactory base methods, while createObject(String, XmlElement) resolves the class itself.
 * setBinding edits the same shared table, so a binding changed at run time affects later builds,
 * including those that ELEMENTHOLDER's setters trigger.
 */
package com.lorvorio.accountlink.obj.xml;

public class ObjectFactory extends com.lanrilin.xml.XmlObjectFactory
{
	/**
	 * Keys are tag names and values are fully qualified class names. A Hashtable rejects null keys
	 * and values, which is why setBinding filters out nulls before touching it.
	 */
	protected static java.util.Hashtable _map;

	static
	{
		_map = new java.util.Hashtable();

		// The first pass binds each listed tag to its generated class in this package;
		// ELEMENTHOLDER's own tag resolves to itself.
		_map.put("ELEMENTHOLDER", "com.lorvorio.accountlink.obj.xml.ELEMENTHOLDER");
		_map.put("BL.ESOP.ESOPPARTICIPATION", "com.lorvorio.accountlink.obj.xml.BLESOPESOPPARTICIPATION");
		_map.put("BL.ESOP.ESOPINFO", "com.lorvorio.accountlink.obj.xml.BLESOPESOPINFO");
		_map.put("BL.AL.BENEFITDRIVER", "com.lorvorio.accountlink.obj.xml.BLALBENEFITDRIVER");
		_map.put("BL.HR.EMPLOYMENT", "com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT");
		_map.put("BL.AL.ATTRIBUTE", "com.lorvorio.accountlink.obj.xml.BLALATTRIBUTE");
		_map.put("BL.AL.NAMEVALUEPAIR", "com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR");
		_map.put("BL.HR.PARTICIPATION_INFO", "com.lorvorio.accountlink.obj.xml.BLHRPARTICIPATION_INFO");
		_map.put("BL.ESOP.ESOPACCOUNT", "com.lorvorio.accountlink.obj.xml.BLESOPESOPACCOUNT");
		_map.put("BL.AL.ACCOUNT", "com.lorvorio.accountlink.obj.xml.BLALACCOUNT");
		_map.put("BL.AL.ACCOUNT_INFO", "com.lorvorio.accountlink.obj.xml.BLALACCOUNT_INFO");
		_map.put("BL.AL.CENSUS", "com.lorvorio.accountlink.obj.xml.BLALCENSUS");
		_map.put("BL.HR.PERSONNAME", "com.lorvorio.accountlink.obj.xml.BLHRPERSONNAME");
		_map.put("BL.HR.FORMATTEDNAME", "com.lorvorio.accountlink.obj.xml.BLHRFORMATTEDNAME");
		_map.put("BL.HR.GIVENNAME", "com.lorvorio.accountlink.obj.xml.BLHRGIVENNAME");
		_map.put("BL.HR.FAMILYNAME", "com.lorvorio.accountlink.obj.xml.BLHRFAMILYNAME");
		_map.put("BL.HR.QUALIFICATIONS", "com.lorvorio.accountlink.obj.xml.BLHRQUALIFICATIONS");
		_map.put("BL.HR.AFFIX", "com.lorvorio.accountlink.obj.xml.BLHRAFFIX");
		_map.put("BL.HR.PHONE", "com.lorvorio.accountlink.obj.xml.BLHRPHONE");
		_map.put("BL.AL.ADDRESS", "com.lorvorio.accountlink.obj.xml.BLALADDRESS");
		_map.put("BL.AL.FORM", "com.lorvorio.accountlink.obj.xml.BLALFORM");
		_map.put("BL.AL.SPONSOR", "com.lorvorio.accountlink.obj.xml.BLALSPONSOR");
		_map.put("BL.AL.PARTICIPATION", "com.lorvorio.accountlink.obj.xml.BLALPARTICIPATION");
		_map.put("BL.AL.RECORD_KEEPER", "com.lorvorio.accountlink.obj.xml.BLALRECORD_KEEPER");
		_map.put("BL.AL.SECURITY_TOKEN", "com.lorvorio.accountlink.obj.xml.BLALSECURITY_TOKEN");
		_map.put("BL.AL.PERSON", "com.lorvorio.accountlink.obj.xml.BLALPERSON");
		_map.put("BL.SO.SOPARTICIPATION", "com.lorvorio.accountlink.obj.xml.BLSOSOPARTICIPATION");
		_map.put("BL.SO.SOINFO", "com.lorvorio.accountlink.obj.xml.BLSOSOINFO");
		_map.put("BL.SO.SOACCOUNT", "com.lorvorio.accountlink.obj.xml.BLSOSOACCOUNT");
		_map.put("BL.SO.SPLIT", "com.lorvorio.accountlink.obj.xml.BLSOSPLIT");
		_map.put("BL.SO.GRANT", "com.lorvorio.accountlink.obj.xml.BLSOGRANT");
		_map.put("BL.DB.DBPARTICIPATION", "com.lorvorio.accountlink.obj.xml.BLDBDBPARTICIPATION");
		_map.put("BL.DB.DBACCOUNT", "com.lorvorio.accountlink.obj.xml.BLDBDBACCOUNT");
		_map.put("BL.DB.GENERALDBACCOUNTINFO", "com.lorvorio.accountlink.obj.xml.BLDBGENERALDBACCOUNTINFO");
		_map.put("BL.DB.COMPONSATION", "com.lorvorio.accountlink.obj.xml.BLDBCOMPONSATION");
		_map.put("BL.DB.GATT", "com.lorvorio.accountlink.obj.xml.BLDBGATT");
		_map.put("BL.DB.BENEFICIARY", "com.lorvorio.accountlink.obj.xml.BLDBBENEFICIARY");
		_map.put("BL.DB.DBINFO", "com.lorvorio.accountlink.obj.xml.BLDBDBINFO");
		_map.put("BL.DC.PARTICIPATION401K", "com.lorvorio.accountlink.obj.xml.BLDCPARTICIPATION401K");
		_map.put("BL.DC.INFO401K", "com.lorvorio.accountlink.obj.xml.BLDCINFO401K");
		_map.put("BL.DC.ACCOUNT401K", "com.lorvorio.accountlink.obj.xml.BLDCACCOUNT401K");
		_map.put("BL.DC.DEFERRALS", "com.lorvorio.accountlink.obj.xml.BLDCDEFERRALS");
		_map.put("BL.DC.DEFERRAL", "com.lorvorio.accountlink.obj.xml.BLDCDEFERRAL");
		_map.put("BL.DC.TRANSACTIONMIX", "com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX");
		_map.put("BL.FIN.LOAN", "com.lorvorio.accountlink.obj.xml.BLFINLOAN");
		_map.put("BL.DC.SOURCE", "com.lorvorio.accountlink.obj.xml.BLDCSOURCE");
		_map.put("BL.DC.BASE401K", "com.lorvorio.accountlink.obj.xml.BLDCBASE401K");
		_map.put("BL.FIN.SECURITY", "com.lorvorio.accountlink.obj.xml.BLFINSECURITY");
		_map.put("BL.DC.SECURITYINFO", "com.lorvorio.accountlink.obj.xml.BLDCSECURITYINFO");
		_map.put("BL.FIN.SECURITYBAL", "com.lorvorio.accountlink.obj.xml.BLFINSECURITYBAL");
		_map.put("BL.FIN.SECURITYIDENTITY", "com.lorvorio.accountlink.obj.xml.BLFINSECURITYIDENTITY");
		_map.put("BL.DC.TRANSFER_BALANCE_MIX", "com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_BALANCE_MIX");
		_map.put("BL.DC.TRANSFER_SECURITY", "com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_SECURITY");
		_map.put("BL.DC.RESTRICTIONS", "com.lorvorio.accountlink.obj.xml.BLDCRESTRICTIONS");
		_map.put("BL.DC.ALLOCATION", "com.lorvorio.accountlink.obj.xml.BLDCALLOCATION");
		_map.put("BL.DC.ALLOCATIONS", "com.lorvorio.accountlink.obj.xml.BLDCALLOCATIONS");
		// After the BL.DC.ALLOWED401K entry, this line rebinds many tags to classes in the
		// extensions packages. put replaces the existing value for a key, so BL.AL.PERSON, for
		// example, ends up mapped to base.extensions.Person rather than BLALPERSON, and objects
		// built for that tag come back as Person. Two tags, BL.DC.ALLOCATION_RESTRICTION and
		// BL.DC.TRANSFER_RESTRICTION, are bound only here. Without this line, every rebound tag
		// would stay mapped to its generated class.
		_map.put("BL.DC.ALLOWED401K", "com.lorvorio.accountlink.obj.xml.BLDCALLOWED401K");_map.put("BL.AL.ACCOUNT", com.lorvorio.accountlink.base.extensions.Account.class.getName());_map.put("BL.HR.PARTICIPATION_INFO", com.lorvorio.accountlink.hr.extensions.ParticipationInfo.class.getName());_map.put("BL.AL.PARTICIPATION", com.lorvorio.accountlink.base.extensions.Participation.class.getName());_map.put("BL.AL.ADDRESS", com.lorvorio.accountlink.base.extensions.Address.class.getName());_map.put("BL.AL.PERSON", com.lorvorio.accountlink.base.extensions.Person.class.getName());_map.put("BL.AL.CENSUS", com.lorvorio.accountlink.base.extensions.Census.class.getName());_map.put("BL.DC.PARTICIPATION401K", com.lorvorio.accountlink.financial.dc.extensions.Participation401k.class.getName());_map.put("BL.DC.ACCOUNT401K", com.lorvorio.accountlink.financial.dc.extensions.Account401k.class.getName());_map.put("BL.DC.INFO401K", com.lorvorio.accountlink.financial.dc.extensions.ParticipationInfo401k.class.getName());_map.put("BL.DC.SOURCE", com.lorvorio.accountlink.financial.dc.extensions.Source.class.getName());_map.put("BL.DC.ALLOCATION", com.lorvorio.accountlink.financial.dc.extensions.Allocation.class.getName());_map.put("BL.FIN.SECURITY", com.lorvorio.accountlink.financial.extensions.Security.class.getName());_map.put("BL.FIN.LOAN", com.lorvorio.accountlink.financial.extensions.Loan.class.getName());_map.put("BL.HR.AFFIX", com.lorvorio.accountlink.hr.extensions.Affix.class.getName());_map.put("BL.HR.FAMILYNAME", com.lorvorio.accountlink.hr.extensions.FamilyName.class.getName());_map.put("BL.HR.FORMATTEDNAME", com.lorvorio.accountlink.hr.extensions.FormattedName.class.getName());_map.put("BL.HR.GIVENNAME", com.lorvorio.accountlink.hr.extensions.GivenName.class.getName());_map.put("BL.HR.PERSONNAME", com.lorvorio.accountlink.hr.extensions.PersonName.class.getName());_map.put("BL.HR.QUALIFICATIONS", com.lorvorio.accountlink.hr.extensions.Qualifications.class.getName());_map.put("BL.HR.EMPLOYMENT", com.lorvorio.accountlink.hr.extensions.EmploymentInfo.class.getName());_map.put("BL.DC.TRANSACTIONMIX", com.lorvorio.accountlink.financial.dc.extensions.TransactionMix.class.getName());_map.put("BL.DC.ALLOCATION_RESTRICTION", com.lorvorio.accountlink.financial.dc.extensions.AllocationRestriction.class.getName());_map.put("BL.DC.DEFERRAL", com.lorvorio.accountlink.financial.dc.extensions.Deferral.class.getName());_map.put("BL.DC.TRANSFER_BALANCE_MIX", com.lorvorio.accountlink.financial.dc.extensions.TransferBalanceMix.class.getName());_map.put("BL.DC.TRANSFER_RESTRICTION", com.lorvorio.accountlink.financial.dc.extensions.TransferRestriction.class.getName());_map.put("BL.DC.TRANSFER_SECURITY", com.lorvorio.accountlink.financial.dc.extensions.TransferSecurity.class.getName());	}

	/**
	 * A null tag is ignored. A null class name removes the tag, after which createObject(String,
	 * XmlElement) returns null for any class that reports that tag. Any other call adds or
	 * replaces the binding.
	 */
	public static void setBinding(String tag_name, String class_name)
	{
		if (null == tag_name)
			return;
		if (null == class_name)
			_map.remove(tag_name);
		else
			_map.put(tag_name, class_name);
	}


	/**
	 * Instantiates the named class only to learn its tag, then lets the table decide which class
	 * is actually built: if the tag maps to a different name, that class is instantiated instead.
	 * For example, naming ELEMENTHOLDER yields the tag ELEMENTHOLDER, the table returns the same
	 * name, and so the first instance is filled by fromXml and returned. A tag with no binding
	 * gives null, and fromXml is not called.
	 */
	public static com.lanrilin.xml.XmlObject createObject(String fully_qualified_class_name, com.lanrilin.xml.XmlElement e)
	{
		com.lanrilin.xml.XmlObject obj = null;
		
		String tag = null;
		
		try
		{
			// Both classes need an accessible no-argument constructor, since newInstance is used,
			// and each must implement XmlObject or the cast throws.
			Class cls = Class.forName(fully_qualified_class_name);
			
			if (cls != null)
			{
				obj = (com.lanrilin.xml.XmlObject) cls.newInstance();
				
				tag = obj.getXmlTagName();
				
				String realfqcname = (String) _map.get(tag);
				
				if (realfqcname != null)
				{
					if (!fully_qualified_class_name.equals(realfqcname))
					{
						cls = Class.forName(realfqcname);
						obj = (com.lanrilin.xml.XmlObject) cls.newInstance();
					}
					
					if (obj != null)
					{
						obj.fromXml(e);
						
						return obj;
					}
				}
			}
		}
		catch (Exception e2)
		{
			// Any failure is rethrown unchecked, keeping only the original message. This covers an
			// unknown class, a failed construction, a failed cast, or an exception from fromXml.
			throw new RuntimeException(e2.getMessage());
		}
		
		// Reached only when the reported tag has no binding in the table.
		return null;
	}

	
	
	/**
	 * Passes the shared table, so any binding changed through setBinding beforehand is the one
	 * used.
	 */
	public static com.lanrilin.xml.XmlObject createObject(java.io.InputStream is)
	{
		com.lanrilin.xml.XmlObject obj = com.lanrilin.xml.XmlObjectFactory.createObject(_map, is);
		return obj;
	}

	public static com.lanrilin.xml.XmlObject createObjectFromUrl(String url)
	{
		com.lanrilin.xml.XmlObject obj = com.lanrilin.xml.XmlObjectFactory.createObjectFromUrl(_map, url);
		return obj;
	}
	
	/**
	 * Called from ELEMENTHOLDER's setters with the located child element, passing the same shared
	 * table.
	 */
	public static com.lanrilin.xml.XmlObject createObject(com.lanrilin.xml.XmlElement e)
	{
		com.lanrilin.xml.XmlObject obj = com.lanrilin.xml.XmlObjectFactory.createObject(_map, e);
		return obj;
	}
	
	public static com.lanrilin.xml.XmlObject createObject(java.io.File f)
	{
		com.lanrilin.xml.XmlObject obj = com.lanrilin.xml.XmlObjectFactory.createObject(_map, f);
		return obj;
	}
	
	/**
	 * The String here is a file name, unlike in the two-argument createObject, where it is a class
	 * name.
	 */
	public static com.lanrilin.xml.XmlObject createObject(String filename)
	{
		com.lanrilin.xml.XmlObject obj = com.lanrilin.xml.XmlObjectFactory.createObject(_map, filename);
		return obj;
	}
}
