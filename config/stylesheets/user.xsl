<?xml version="1.0"?>
<!--
  UserInfoStyleSheet (BLNF_USERINFOTRNRQHandler): the Person XML (BL.AL.PERSON) -> BLNF.USERINFORS.
  From the first participation: names, birth date, gender and e-mail from its census, the address
  from its address, USERID from its id, hire date and salary from its first employment record
  (its own or one of its accounts').
  An element is written only when the Person holds its value (the client reads an empty element
  as ""). Values are copied as the Person holds them; the 1.25 converter rewrites codes and dates.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="xml" omit-xml-declaration="yes" indent="no"/>

<xsl:template match="/">
 <xsl:variable name="p" select="(BL.AL.PERSON/BL.AL.PARTICIPATION/*/BL.AL.PARTICIPATION)[1]"/>
 <xsl:variable name="census" select="$p/BL.AL.CENSUS"/>
 <xsl:variable name="name" select="$census/BL.HR.PERSONNAME"/>
 <xsl:variable name="addr" select="$p/BL.AL.ADDRESS"/>
 <xsl:variable name="job" select="($p/../BL.HR.EMPLOYMENT | $p/../*/BL.HR.EMPLOYMENT)[1]"/>
 <BLNF.USERINFORS>
  <xsl:for-each select="$name/BL.HR.GIVENNAME"><FIRSTNAME><xsl:value-of select="."/></FIRSTNAME></xsl:for-each>
  <xsl:for-each select="$name/BL.HR.MIDDLENAME"><MIDDLENAME><xsl:value-of select="."/></MIDDLENAME></xsl:for-each>
  <xsl:for-each select="$name/BL.HR.FAMILYNAME"><LASTNAME><xsl:value-of select="."/></LASTNAME></xsl:for-each>
  <xsl:for-each select="$addr/BL.AL.LINE1"><ADDR1><xsl:value-of select="."/></ADDR1></xsl:for-each>
  <xsl:for-each select="$addr/BL.AL.LINE2"><ADDR2><xsl:value-of select="."/></ADDR2></xsl:for-each>
  <xsl:for-each select="$addr/BL.AL.CITY"><CITY><xsl:value-of select="."/></CITY></xsl:for-each>
  <xsl:for-each select="$addr/BL.AL.STATE"><STATE><xsl:value-of select="."/></STATE></xsl:for-each>
  <xsl:for-each select="$addr/BL.HR.POSTAL_CODE"><POSTALCODE><xsl:value-of select="."/></POSTALCODE></xsl:for-each>
  <xsl:for-each select="$addr/BL.AL.COUNTRY"><COUNTRY><xsl:value-of select="."/></COUNTRY></xsl:for-each>
  <xsl:for-each select="$census/BL.HR.EMAIL"><EMAIL><xsl:value-of select="."/></EMAIL></xsl:for-each>
  <xsl:for-each select="$p/BL.AL.ID"><USERID><xsl:value-of select="."/></USERID></xsl:for-each>
  <xsl:for-each select="$census/BL.HR.BIRTHDATE"><DATEBIRTH><xsl:value-of select="."/></DATEBIRTH></xsl:for-each>
  <xsl:for-each select="$census/BL.HR.GENDER"><BLNF.GENDER><xsl:value-of select="."/></BLNF.GENDER></xsl:for-each>
  <xsl:for-each select="$job/BL.HR.HIRE_DATE"><BLNF.DATEHIRE><xsl:value-of select="."/></BLNF.DATEHIRE></xsl:for-each>
  <xsl:for-each select="$job/BL.HR.SALARY"><BLNF.CURRENTSALARY><xsl:value-of select="."/></BLNF.CURRENTSALARY></xsl:for-each>
  <xsl:for-each select="$name/BL.HR.FORMATTEDNAME"><BLNF.FULLNAME><xsl:value-of select="."/></BLNF.FULLNAME></xsl:for-each>
 </BLNF.USERINFORS>
</xsl:template>

</xsl:stylesheet>
