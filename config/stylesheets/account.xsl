<?xml version="1.0"?>
<!--
  AccountInfoSytylesheet (ACCTINFOTRNRQHandler): the Person XML (BL.AL.PERSON) -> ACCTINFORS.
  One ACCTINFO per 401(k) account: BROKERID is the plan sponsor id, ACCTID the account id, and each
  money source (BL.DC.SOURCE) is a BLNF.SUBACCTINFO; SECLISTINFO lists the securities held.
  SECIDs carry no UNIQUEIDTYPE: the Person has no id type, and the client keys its securities by
  (UNIQUEID, UNIQUEIDTYPE) in investment.xsl, seclist.xsl and its SECLIST requests alike.
  An element is written only when the Person holds its value (the client reads an empty element
  as ""). Values are copied as the Person holds them; the 1.25 converter rewrites codes and dates.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="xml" omit-xml-declaration="yes" indent="no"/>

<xsl:template match="/">
 <ACCTINFORS>
  <xsl:for-each select="//BL.DC.ACCOUNT401K">
   <xsl:variable name="info" select="BL.AL.ACCOUNT/BL.AL.ACCOUNT_INFO"/>
   <ACCTINFO>
    <xsl:for-each select="BL.AL.SPONSOR/BL.AL.NAME"><DESC><xsl:value-of select="."/></DESC></xsl:for-each>
    <INVACCTINFO>
     <INVACCTFROM>
      <xsl:for-each select="BL.AL.SPONSOR/BL.AL.ID"><BROKERID><xsl:value-of select="."/></BROKERID></xsl:for-each>
      <xsl:for-each select="$info/BL.AL.ID"><ACCTID><xsl:value-of select="."/></ACCTID></xsl:for-each>
     </INVACCTFROM>
     <xsl:for-each select="$info/BL.AL.NAME"><INVACCTDESC><xsl:value-of select="."/></INVACCTDESC></xsl:for-each>
     <xsl:for-each select="$info/BL.DC.TYPE"><USPRODUCTTYPE><xsl:value-of select="."/></USPRODUCTTYPE></xsl:for-each>
     <xsl:for-each select="BL.DC.SOURCE">
      <BLNF.SUBACCTINFO>
       <xsl:for-each select="BL.AL.ACCOUNT_INFO/BL.AL.ID"><BLNF.SUBACCTID><xsl:value-of select="."/></BLNF.SUBACCTID></xsl:for-each>
       <xsl:for-each select="BL.AL.ACCOUNT_INFO/BL.AL.NAME"><BLNF.INVSUBACCTDESC><xsl:value-of select="."/></BLNF.INVSUBACCTDESC></xsl:for-each>
       <xsl:for-each select="BL.DC.TAX_EXEMPT"><BLNF.INVSUBACCTTYPE><xsl:value-of select="."/></BLNF.INVSUBACCTTYPE></xsl:for-each>
       <xsl:apply-templates select="BL.DC.BASE401K"/>
      </BLNF.SUBACCTINFO>
     </xsl:for-each>
     <xsl:apply-templates select="BL.DC.BASE401K"/>
    </INVACCTINFO>
   </ACCTINFO>
  </xsl:for-each>
 </ACCTINFORS>
</xsl:template>

<xsl:template match="BL.DC.BASE401K">
 <SECLISTINFO>
  <xsl:for-each select="BL.FIN.SECURITY/BL.FIN.SECURITYIDENTITY/BL.AL.ID">
   <SECID><UNIQUEID><xsl:value-of select="."/></UNIQUEID></SECID>
  </xsl:for-each>
 </SECLISTINFO>
</xsl:template>

</xsl:stylesheet>
