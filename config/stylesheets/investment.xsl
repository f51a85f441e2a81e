<?xml version="1.0"?>
<!--
  InvestmentStyleSheet (INVSTMTMSGSRQV2Handler): the Person XML (BL.AL.PERSON) -> INVSTMTMSGSRSV2.
  One INVSTMTTRNRS per 401(k) account and one per money source (BL.DC.SOURCE); the handler pairs
  them with the requests by INVACCTFROM (ACCTID, BLNF.SUBACCTID, BROKERID) and sets TRNUID and
  STATUS itself, so an account's statement has no BLNF.SUBACCTID.
  Account: positions, balance, cost basis, deferral (BL.AL.DEFERRAL_AMT, as a percent or an amount
  by BL.DC.DEFERRAL_BASIS) and loans.
  Source: positions, balance, cost basis, tax status, and as its deferral the account's deferral
  whose pre-tax flag matches the source's tax status (the client makes one deferral per source,
  pre-tax when the source is tax exempt).
  Both carry the account's payroll frequency, post-tax suspension, HCE flag and location code.
  Fixed literals, codes the Person has no field for: CURDEF USD; BAL NAME "COST BASIS" / BALTYPE
  "AMOUNT"; BLNF.POS NAME "RESTRICTED" / BALTYPE "AMOUNT" or "UNITS", filled from the account's
  SECRESTRICTEDBAL<id> / SECRESTRICTEDUNITS<id> attributes (the names the client looks up).
  Every position is a POSMF; SECIDs carry no UNIQUEIDTYPE (see account.xsl).
  An element is written only when the Person holds its value (the client reads an empty element
  as ""). Values are copied as the Person holds them; the 1.25 converter rewrites codes and dates.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="xml" omit-xml-declaration="yes" indent="no"/>

<xsl:template match="/">
 <INVSTMTMSGSRSV2>
  <xsl:apply-templates select="//BL.DC.ACCOUNT401K | //BL.DC.SOURCE"/>
 </INVSTMTMSGSRSV2>
</xsl:template>

<!-- the statement of an account or of one of its sources -->
<xsl:template match="BL.DC.ACCOUNT401K | BL.DC.SOURCE">
 <xsl:variable name="acct" select="ancestor-or-self::BL.DC.ACCOUNT401K"/>
 <xsl:variable name="src" select="self::BL.DC.SOURCE"/>
 <xsl:variable name="job" select="($acct/BL.HR.EMPLOYMENT | $acct/../BL.HR.EMPLOYMENT)[1]"/>
 <xsl:variable name="deferral">
  <xsl:choose>
   <xsl:when test="$src"><xsl:value-of select="$acct/BL.DC.DEFERRALS/BL.DC.DEFERRAL[BL.DC.PRE_TAX = string($src/BL.DC.TAX_EXEMPT = 'PRE TAX')]/BL.DC.AMOUNT"/></xsl:when>
   <xsl:otherwise><xsl:value-of select="BL.AL.DEFERRAL_AMT"/></xsl:otherwise>
  </xsl:choose>
 </xsl:variable>
 <INVSTMTTRNRS>
  <INVSTMTRS>
   <CURDEF>USD</CURDEF>
   <INVACCTFROM>
    <xsl:for-each select="$acct/BL.AL.SPONSOR/BL.AL.ID"><BROKERID><xsl:value-of select="."/></BROKERID></xsl:for-each>
    <xsl:for-each select="$acct/BL.AL.ACCOUNT/BL.AL.ACCOUNT_INFO/BL.AL.ID"><ACCTID><xsl:value-of select="."/></ACCTID></xsl:for-each>
    <xsl:for-each select="$src/BL.AL.ACCOUNT_INFO/BL.AL.ID"><BLNF.SUBACCTID><xsl:value-of select="."/></BLNF.SUBACCTID></xsl:for-each>
   </INVACCTFROM>
   <INVPOSLIST>
    <xsl:for-each select="BL.DC.BASE401K/BL.FIN.SECURITY">
     <xsl:variable name="id" select="BL.FIN.SECURITYIDENTITY/BL.AL.ID"/>
     <xsl:variable name="attr" select="../../BL.AL.ACCOUNT/BL.AL.NAMEVALUEPAIR"/>
     <POSMF>
      <INVPOS>
       <SECID><UNIQUEID><xsl:value-of select="$id"/></UNIQUEID></SECID>
       <xsl:for-each select="BL.FIN.SECURITYBAL/BL.AL.UNITS"><UNITS><xsl:value-of select="."/></UNITS></xsl:for-each>
       <xsl:for-each select="BL.DC.SECURITYINFO/BL.FIN.UNIT_PRICE"><UNITPRICE><xsl:value-of select="."/></UNITPRICE></xsl:for-each>
       <xsl:for-each select="BL.FIN.SECURITYBAL/BL.FIN.BALANCE"><MKTVAL><xsl:value-of select="."/></MKTVAL></xsl:for-each>
       <xsl:for-each select="BL.FIN.SECURITYBAL/BL.AL.EFFECTIVE_DATE"><DTPRICEASOF><xsl:value-of select="."/></DTPRICEASOF></xsl:for-each>
       <xsl:for-each select="BL.FIN.SECURITYIDENTITY/BL.AL.NAME"><MEMO2><xsl:value-of select="."/></MEMO2></xsl:for-each>
       <BLNF.POSLIST>
        <xsl:for-each select="$attr[BL.AL.NAME = concat('SECRESTRICTEDBAL', $id)]/BL.AL.VALUE">
         <BLNF.POS><NAME>RESTRICTED</NAME><BALTYPE>AMOUNT</BALTYPE><VALUE><xsl:value-of select="."/></VALUE></BLNF.POS>
        </xsl:for-each>
        <xsl:for-each select="$attr[BL.AL.NAME = concat('SECRESTRICTEDUNITS', $id)]/BL.AL.VALUE">
         <BLNF.POS><NAME>RESTRICTED</NAME><BALTYPE>UNITS</BALTYPE><VALUE><xsl:value-of select="."/></VALUE></BLNF.POS>
        </xsl:for-each>
       </BLNF.POSLIST>
      </INVPOS>
     </POSMF>
    </xsl:for-each>
   </INVPOSLIST>
   <INVBAL>
    <xsl:for-each select="(BL.AL.ACCOUNT/BL.AL.ACCOUNT_INFO | BL.AL.ACCOUNT_INFO)/BL.FIN.BALANCE"><AVAILCASH><xsl:value-of select="."/></AVAILCASH></xsl:for-each>
    <BLNF.CONTRIBUTIONINFO>
     <xsl:if test="string($deferral) and $acct/BL.DC.DEFERRAL_BASIS = 'DOLLAR'"><BLNF.CONTRIBAMOUNT><xsl:value-of select="$deferral"/></BLNF.CONTRIBAMOUNT></xsl:if>
     <xsl:for-each select="$job/BL.HR.PROLL_FREQ"><BLNF.CONTRIBFREQ><xsl:value-of select="."/></BLNF.CONTRIBFREQ></xsl:for-each>
     <xsl:if test="string($deferral) and $acct/BL.DC.DEFERRAL_BASIS = 'PERCENT'"><BLNF.CONTPERC><xsl:value-of select="$deferral"/></BLNF.CONTPERC></xsl:if>
     <xsl:for-each select="$acct/BL.DC.POST_TAX_DEFERRAL_SUSPENDED"><BLNF.SUSPENDPOSTTAX><xsl:value-of select="."/></BLNF.SUSPENDPOSTTAX></xsl:for-each>
    </BLNF.CONTRIBUTIONINFO>
    <BALLIST>
     <xsl:for-each select="BL.DC.BASE401K/BL.DC.COST_BASIS">
      <BAL><NAME>COST BASIS</NAME><BALTYPE>AMOUNT</BALTYPE><VALUE><xsl:value-of select="."/></VALUE></BAL>
     </xsl:for-each>
    </BALLIST>
    <xsl:for-each select="BL.DC.TAX_EXEMPT"><BLNF.TAXEXEMPT><xsl:value-of select="."/></BLNF.TAXEXEMPT></xsl:for-each>
    <xsl:for-each select="$acct/BL.DC.INFO401K/BL.DC.HIGHLY_COMPENSATED"><BLNF.HCE><xsl:value-of select="."/></BLNF.HCE></xsl:for-each>
    <xsl:for-each select="$job/BL.HR.LOCATION_CODE"><BLNF.LOCATION><xsl:value-of select="."/></BLNF.LOCATION></xsl:for-each>
   </INVBAL>
   <xsl:if test="BL.FIN.LOAN">
    <INV401K>
     <xsl:for-each select="BL.FIN.LOAN">
      <LOANINFO>
       <xsl:for-each select="BL.AL.ACCOUNT_INFO/BL.AL.ID"><LOANID><xsl:value-of select="."/></LOANID></xsl:for-each>
       <xsl:for-each select="BL.AL.ACCOUNT_INFO/BL.AL.DESCRIPTION"><LOANDESC><xsl:value-of select="."/></LOANDESC></xsl:for-each>
       <xsl:for-each select="BL.FIN.ORIGINAL_PRINCIPLE"><INITIALLOANBAL><xsl:value-of select="."/></INITIALLOANBAL></xsl:for-each>
       <xsl:for-each select="BL.AL.ACCOUNT_INFO/BL.FIN.BALANCEDT"><LOANSTARTDATE><xsl:value-of select="."/></LOANSTARTDATE></xsl:for-each>
       <xsl:for-each select="BL.FIN.REMAINING_PRINCIPLE"><CURRENTLOANBAL><xsl:value-of select="."/></CURRENTLOANBAL></xsl:for-each>
       <xsl:for-each select="BL.FIN.ANNUAL_INTEREST_RATE"><LOANRATE><xsl:value-of select="."/></LOANRATE></xsl:for-each>
       <xsl:for-each select="BL.FIN.PAYMENT_AMOUNT"><LOANPMTAMT><xsl:value-of select="."/></LOANPMTAMT></xsl:for-each>
       <xsl:for-each select="BL.FIN.PAYOFF_FREQ"><LOANPMTFREQ><xsl:value-of select="."/></LOANPMTFREQ></xsl:for-each>
       <xsl:for-each select="BL.FIN.PAYMENTS"><LOANPMTSINITIAL><xsl:value-of select="."/></LOANPMTSINITIAL></xsl:for-each>
       <xsl:for-each select="BL.FIN.TOTAL_REMAINING_PMTS"><LOANPMTSREMAINING><xsl:value-of select="."/></LOANPMTSREMAINING></xsl:for-each>
       <xsl:for-each select="BL.FIN.PAYOFF_DATE_EST"><LOANMATURITYDATE><xsl:value-of select="."/></LOANMATURITYDATE></xsl:for-each>
       <xsl:for-each select="BL.FIN.ORIGINAL_INTEREST"><LOANTOTALPROJINTEREST><xsl:value-of select="."/></LOANTOTALPROJINTEREST></xsl:for-each>
       <xsl:for-each select="BL.FIN.INTEREST_PD_TO_DATE"><LOANINTERESTTODATE><xsl:value-of select="."/></LOANINTERESTTODATE></xsl:for-each>
       <xsl:for-each select="BL.FIN.NXT_PMT_DT"><LOANNEXTPMTDATE><xsl:value-of select="."/></LOANNEXTPMTDATE></xsl:for-each>
      </LOANINFO>
     </xsl:for-each>
    </INV401K>
   </xsl:if>
  </INVSTMTRS>
 </INVSTMTTRNRS>
</xsl:template>

</xsl:stylesheet>
