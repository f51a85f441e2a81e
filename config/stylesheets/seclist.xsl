<?xml version="1.0"?>
<!--
  SecurityListStyleSheet (SECLISTMSGSRQV2Handler): the Person XML (BL.AL.PERSON) -> SECLISTMSGSRSV2.
  One SECLIST with an MFINFO (the only kind the handler reads) for each distinct security the
  Person holds: id, name, ticker (BL.AL.SYMBOL) and unit price with its date. The handler looks
  the SECLIST up by (FIID, UNIQUEID, UNIQUEIDTYPE); the Person has no FIID and no id type, and the
  client's SECRQs carry neither, so both are left out. Every SECINFO has a BLNF.SECPERFUNITPRICE,
  which the client reads unconditionally.
  An element is written only when the Person holds its value (the client reads an empty element
  as ""). Values are copied as the Person holds them; the 1.25 converter rewrites dates.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="xml" omit-xml-declaration="yes" indent="no"/>
<xsl:key name="sec" match="BL.FIN.SECURITY" use="BL.FIN.SECURITYIDENTITY/BL.AL.ID"/>

<xsl:template match="/">
 <SECLISTMSGSRSV2>
  <SECLISTTRNRS>
   <SECLISTRS>
    <SECLIST>
     <xsl:for-each select="//BL.FIN.SECURITY[generate-id() = generate-id(key('sec', BL.FIN.SECURITYIDENTITY/BL.AL.ID)[1])]">
      <MFINFO>
       <SECINFO>
        <SECID><UNIQUEID><xsl:value-of select="BL.FIN.SECURITYIDENTITY/BL.AL.ID"/></UNIQUEID></SECID>
        <xsl:for-each select="BL.FIN.SECURITYIDENTITY/BL.AL.NAME"><SECNAME><xsl:value-of select="."/></SECNAME></xsl:for-each>
        <xsl:for-each select="BL.FIN.SECURITYIDENTITY/BL.AL.SYMBOL"><TICKER><xsl:value-of select="."/></TICKER></xsl:for-each>
        <BLNF.SECPERFUNITPRICE>
         <xsl:for-each select="BL.DC.SECURITYINFO/BL.AL.EFFECTIVE_DATE"><DTASOF><xsl:value-of select="."/></DTASOF></xsl:for-each>
         <xsl:for-each select="BL.DC.SECURITYINFO/BL.FIN.UNIT_PRICE"><UNITPRICE><xsl:value-of select="."/></UNITPRICE></xsl:for-each>
        </BLNF.SECPERFUNITPRICE>
       </SECINFO>
      </MFINFO>
     </xsl:for-each>
    </SECLIST>
   </SECLISTRS>
  </SECLISTTRNRS>
 </SECLISTMSGSRSV2>
</xsl:template>

</xsl:stylesheet>
