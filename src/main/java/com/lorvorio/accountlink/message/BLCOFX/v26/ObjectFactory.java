/*
 * Builds a static table from XML element names to the fully qualified names of the classes that
 * model them, and exposes static factory methods that pass that table to the inherited
 * XmlObjectFactory methods. Those methods take XML from a stream, a file, a file name, a URL or an
 * already parsed element and build the object. The table is filled once, while the class is first
 * initialized, so it is ready before any static method here runs. setBinding can add, replace or
 * remove entries at run time, and the map-based factory calls see those changes because the map is
 * one shared static field. If any mapped class cannot be loaded, initialization fails and the
 * class cannot be used.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Structure based factory class
 *
 * @see XmlObjectFactory
 */
public class ObjectFactory extends XmlObjectFactory
{

  /**
   * Mapping of names to class names.
   */
  protected static Hashtable _map;
  
  static {
    // The whole table is built inside one try, so a failure on any single entry aborts the static
    // initializer; the entries already put are then never reachable, because the class never
    // finishes initializing.
    try {
      // Hashtable throws NullPointerException for a null key or value, which is why setBinding
      // checks both before touching it. Its methods are synchronized, so single puts and removes
      // from different threads do not corrupt the table.
      _map = new Hashtable();
      
      // Each value comes from loading the class by its literal name and reading getName back. This
      // gives the same string as the literal, but Class.forName throws ClassNotFoundException when
      // the class is absent and also runs that class's static initializer. Keys are element tag
      // names and may hold characters a Java identifier cannot: for this root entry the hyphens
      // are dropped, so "BLC-NF-OFX-V26" maps to class BLCNFOFXV26.
      _map.put("BLC-NF-OFX-V26", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26").getName());
      _map.put("SIGNONMSGSRQV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRQV2").getName());
      _map.put("SONRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SONRQ").getName());
      _map.put("FI", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.FI").getName());
      _map.put("PINCHTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PINCHTRNRQ").getName());
      _map.put("PINCHRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PINCHRQ").getName());
      _map.put("CHALLENGETRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHALLENGETRNRQ").getName());
      _map.put("CHALLENGERQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHALLENGERQ").getName());
      _map.put("SIGNUPMSGSRQV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SIGNUPMSGSRQV2").getName());
      _map.put("ENROLLTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLTRNRQ").getName());
      _map.put("ENROLLRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLRQ").getName());
      _map.put("BANKACCTFROM", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BANKACCTFROM").getName());
      _map.put("CCACCTFROM", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM").getName());
      _map.put("INVACCTFROM", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM").getName());
      _map.put("PRESACCTFROM", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PRESACCTFROM").getName());
      _map.put("PRESNAMEADDRESS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PRESNAMEADDRESS").getName());
      _map.put("ACCTINFOTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRQ").getName());
      _map.put("ACCTINFORQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFORQ").getName());
      // Tags with the BLNF. prefix contain a dot, which a simple class name cannot hold, so the
      // class name leaves the dot out: "BLNF.USERINFOTRNRQ" maps to BLNFUSERINFOTRNRQ. The key is
      // always the dotted tag, never the class name.
      _map.put("BLNF.USERINFOTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRQ").getName());
      _map.put("BLNF.USERINFORQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFORQ").getName());
      _map.put("CHGUSERINFOTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOTRNRQ").getName());
      _map.put("CHGUSERINFORQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFORQ").getName());
      _map.put("CHGUSERINFOSYNCRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOSYNCRQ").getName());
      _map.put("ACCTTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTTRNRQ").getName());
      _map.put("ACCTRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTRQ").getName());
      _map.put("SVCADD", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SVCADD").getName());
      _map.put("BANKACCTTO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BANKACCTTO").getName());
      _map.put("EXTBANKACCTTO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.EXTBANKACCTTO").getName());
      _map.put("CCACCTTO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTTO").getName());
      _map.put("INVACCTTO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTTO").getName());
      _map.put("PRESACCTTO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PRESACCTTO").getName());
      _map.put("SVCCHG", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SVCCHG").getName());
      _map.put("SVCDEL", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SVCDEL").getName());
      _map.put("BLNF.ACCTADD", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFACCTADD").getName());
      _map.put("BLNF.INVACCTADD", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTADD").getName());
      _map.put("BLNF.SUBACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO").getName());
      _map.put("SECLISTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO").getName());
      _map.put("SECID", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName());
      _map.put("ACCTSYNCRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTSYNCRQ").getName());
      _map.put("INVSTMTMSGSRQV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTMSGSRQV2").getName());
      _map.put("INVSTMTTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRQ").getName());
      _map.put("INVSTMTRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRQ").getName());
      _map.put("INCTRAN", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INCTRAN").getName());
      _map.put("INCPOS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INCPOS").getName());
      _map.put("INVMAILTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILTRNRQ").getName());
      _map.put("INVMAILRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILRQ").getName());
      _map.put("MAIL", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.MAIL").getName());
      _map.put("INVMAILSYNCRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILSYNCRQ").getName());
      _map.put("BLNF.INVTRNMSGSRQV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVTRNMSGSRQV2").getName());
      _map.put("BLNF.INVACCTINFOMODTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTINFOMODTRNRQ").getName());
      _map.put("BLNF.INVACCTINFOMODRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTINFOMODRQ").getName());
      _map.put("INVBAL", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVBAL").getName());
      _map.put("BLNF.CONTRIBUTIONINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCONTRIBUTIONINFO").getName());
      _map.put("BLNF.DISBURSEMENTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFDISBURSEMENTINFO").getName());
      _map.put("BALLIST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BALLIST").getName());
      _map.put("BAL", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BAL").getName());
      _map.put("CURRENCY", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CURRENCY").getName());
      _map.put("INVTRANLIST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVTRANLIST").getName());
      _map.put("BUYDEBT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BUYDEBT").getName());
      _map.put("INVBUY", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVBUY").getName());
      _map.put("INVTRAN", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVTRAN").getName());
      _map.put("ORIGCURRENCY", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ORIGCURRENCY").getName());
      _map.put("BUYMF", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BUYMF").getName());
      _map.put("BUYOPT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BUYOPT").getName());
      _map.put("BUYOTHER", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BUYOTHER").getName());
      _map.put("BUYSTOCK", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BUYSTOCK").getName());
      _map.put("CLOSUREOPT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CLOSUREOPT").getName());
      _map.put("INCOME", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INCOME").getName());
      _map.put("INVEXPENSE", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVEXPENSE").getName());
      _map.put("JRNLFUND", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.JRNLFUND").getName());
      _map.put("JRNLSEC", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.JRNLSEC").getName());
      _map.put("MARGININTEREST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.MARGININTEREST").getName());
      _map.put("REINVEST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.REINVEST").getName());
      _map.put("RETOFCAP", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.RETOFCAP").getName());
      _map.put("SELLDEBT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SELLDEBT").getName());
      _map.put("INVSELL", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSELL").getName());
      _map.put("SELLMF", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SELLMF").getName());
      _map.put("SELLOPT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SELLOPT").getName());
      _map.put("SELLOTHER", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SELLOTHER").getName());
      _map.put("SELLSTOCK", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SELLSTOCK").getName());
      _map.put("SPLIT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SPLIT").getName());
      _map.put("TRANSFER", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.TRANSFER").getName());
      _map.put("BLNF.CHANGEMIX", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCHANGEMIX").getName());
      _map.put("BLNF.SECMIX", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSECMIX").getName());
      _map.put("INVBANKTRAN", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVBANKTRAN").getName());
      _map.put("STMTTRN", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.STMTTRN").getName());
      _map.put("PAYEE", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PAYEE").getName());
      _map.put("PAYEE2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PAYEE2").getName());
      _map.put("SECLISTMSGSRQV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTMSGSRQV2").getName());
      _map.put("SECLISTTRNRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRQ").getName());
      _map.put("SECLISTRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTRQ").getName());
      _map.put("SECRQ", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECRQ").getName());
      // From this entry on, the tags are the response-side counterparts of the request tags
      // registered above. If the same key were put twice, Hashtable would keep only the later
      // class name.
      _map.put("SIGNONMSGSRSV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRSV2").getName());
      _map.put("SONRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SONRS").getName());
      _map.put("STATUS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.STATUS").getName());
      _map.put("PINCHTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PINCHTRNRS").getName());
      _map.put("PINCHRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PINCHRS").getName());
      _map.put("CHALLENGETRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHALLENGETRNRS").getName());
      _map.put("CHALLENGERS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHALLENGERS").getName());
      _map.put("SIGNUPMSGSRSV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SIGNUPMSGSRSV2").getName());
      _map.put("ENROLLTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLTRNRS").getName());
      _map.put("ENROLLRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLRS").getName());
      _map.put("ACCTINFOTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRS").getName());
      _map.put("ACCTINFORS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFORS").getName());
      _map.put("ACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO").getName());
      _map.put("BANKACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BANKACCTINFO").getName());
      _map.put("CCACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTINFO").getName());
      _map.put("BPACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BPACCTINFO").getName());
      _map.put("INVACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO").getName());
      _map.put("PRESACCTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PRESACCTINFO").getName());
      _map.put("BLNF.USERINFOTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRS").getName());
      _map.put("BLNF.USERINFORS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFORS").getName());
      _map.put("CHGUSERINFOTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOTRNRS").getName());
      _map.put("CHGUSERINFORS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFORS").getName());
      _map.put("CHGUSERINFOSYNCRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOSYNCRS").getName());
      _map.put("ACCTTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTTRNRS").getName());
      _map.put("ACCTRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTRS").getName());
      _map.put("ACCTSYNCRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTSYNCRS").getName());
      _map.put("INVSTMTMSGSRSV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTMSGSRSV2").getName());
      _map.put("INVSTMTTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRS").getName());
      _map.put("INVSTMTRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS").getName());
      _map.put("INVPOSLIST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVPOSLIST").getName());
      _map.put("POSMF", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSMF").getName());
      _map.put("INVPOS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVPOS").getName());
      _map.put("BLNF.POSLIST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFPOSLIST").getName());
      _map.put("BLNF.POS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFPOS").getName());
      _map.put("POSSTOCK", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSSTOCK").getName());
      _map.put("POSDEBT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSDEBT").getName());
      _map.put("POSOPT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSOPT").getName());
      _map.put("POSOTHER", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSOTHER").getName());
      _map.put("INVOOLIST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVOOLIST").getName());
      _map.put("OOBUYDEBT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYDEBT").getName());
      _map.put("OO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OO").getName());
      _map.put("OOBUYMF", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYMF").getName());
      _map.put("OOBUYOPT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYOPT").getName());
      _map.put("OOBUYOTHER", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYOTHER").getName());
      _map.put("OOBUYSTOCK", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYSTOCK").getName());
      _map.put("OOSELLDEBT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLDEBT").getName());
      _map.put("OOSELLMF", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLMF").getName());
      _map.put("OOSELLOPT", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLOPT").getName());
      _map.put("OOSELLOTHER", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLOTHER").getName());
      _map.put("OOSELLSTOCK", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLSTOCK").getName());
      _map.put("OOSWITCHMF", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSWITCHMF").getName());
      _map.put("INV401K", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INV401K").getName());
      _map.put("LOANINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.LOANINFO").getName());
      _map.put("INVMAILTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILTRNRS").getName());
      _map.put("INVMAILRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILRS").getName());
      _map.put("INVMAILSYNCRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILSYNCRS").getName());
      _map.put("BLNF.INVTRNMSGSRSV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVTRNMSGSRSV2").getName());
      _map.put("BLNF.INVACCTINFOMODTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTINFOMODTRNRS").getName());
      _map.put("BLNF.INVACCTINFOMODRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTINFOMODRS").getName());
      _map.put("SECLISTMSGSRSV2", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTMSGSRSV2").getName());
      _map.put("SECLISTTRNRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRS").getName());
      _map.put("SECLISTRS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTRS").getName());
      _map.put("SECLIST", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLIST").getName());
      _map.put("MFINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.MFINFO").getName());
      _map.put("SECINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECINFO").getName());
      _map.put("BLNF.SECPERFUNITPRICE", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSECPERFUNITPRICE").getName());
      _map.put("BLNF.BENCHMARKSEC", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFBENCHMARKSEC").getName());
      _map.put("MFASSETCLASS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.MFASSETCLASS").getName());
      _map.put("PORTION", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PORTION").getName());
      _map.put("FIMFASSETCLASS", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.FIMFASSETCLASS").getName());
      _map.put("FIPORTION", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.FIPORTION").getName());
      _map.put("STOCKINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.STOCKINFO").getName());
      _map.put("OPTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OPTINFO").getName());
      _map.put("DEBTINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.DEBTINFO").getName());
      // This is the last built-in binding. A tag that is not listed here, and not added later
      // through setBinding, has no entry in _map.
      _map.put("OTHERINFO", Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OTHERINFO").getName());

    } catch(Throwable t) {
      // Static initializers may not throw checked exceptions such as ClassNotFoundException, so
      // the caught throwable is rethrown through sneakyThrow, which hides its checked type from
      // the compiler. Writing throw in front of the call tells the compiler that the block ends
      // here. At run time the JVM wraps any non-Error throwable that leaves a static initializer
      // in ExceptionInInitializerError, and later attempts to use the class raise
      // NoClassDefFoundError.
      throw sneakyThrow(t);
    }
  }

  /**
   * Set an element name / class name binding.
   *
   * @param name element name
   * @param class_name element class name
   */
  public static void setBinding(String name, String class_name) {
    // A null name is ignored rather than passed on, because Hashtable would throw
    // NullPointerException for a null key.
    if(name == null)
      return;
    // A null class name means unbind: the entry is removed, so later factory calls that pass _map
    // no longer find a class for that tag. Removing a name that has no binding does nothing.
    if(class_name == null) {
      _map.remove(name);
      return;
    }
    // Adds a binding or replaces an existing one. The class name is stored as given and is not
    // loaded, so unlike the static table, a misspelled name is not caught here. Because _map is
    // static and shared, the change applies to every later caller of the map-based factory
    // methods.
    _map.put(name, class_name);
  }

  /**
   * Create an object corresponding to the binding.
   *
   * @param name element name
   * @param xml XML data
   *
   * @return the newly created object
   */
  public static XmlObject createObject(String name, XmlElement xml) {
    // Unlike the other factory methods, this overload passes the element name and XML to the base
    // class without supplying _map. The bindings held here, including any changed through
    // setBinding, are not part of this call.
    XmlObject obj = XmlObjectFactory.createObject(name, xml);
    return obj;
  }

  /**
   * Create an object corresponding to the input stream.
   *
   * @param in the input stream with XML data
   *
   * @return the newly created object
   */
  public static XmlObject createObject(InputStream in) {
    // Hands the stream and this class's map to the base factory, which uses the map to pick the
    // class for the element it reads. The stream is passed on as is, and how it is read or closed
    // is left to the base method.
    XmlObject obj = XmlObjectFactory.createObject(_map, in);
    return obj;
  }

  /**
   * Create an object corresponding to the URL.
   *
   * @param url the URL that points to XML input data
   *
   * @return the newly created object
   */
  public static XmlObject createObjectFromUrl(String url) {
    // This method has its own name because a createObject(String) overload already exists for file
    // names, and two methods cannot share both a name and a parameter list. The string here goes
    // to the base method's URL variant together with _map.
    XmlObject obj = XmlObjectFactory.createObjectFromUrl(_map, url);
    return obj;
  }

  /**
   * Create an object corresponding to the XML data.
   *
   * @param xml the XML data
   *
   * @return the newly created object
   */
  public static XmlObject createObject(XmlElement xml) {
    // For XML that has already been parsed into an element; the class is chosen through _map, as
    // in the stream and file overloads.
    XmlObject obj = XmlObjectFactory.createObject(_map, xml);
    return obj;
  }

  /**
   * Create an object corresponding to the file.
   *
   * @param f the file with XML data
   *
   * @return the newly created object
   */
  public static XmlObject createObject(File f) {
    // Takes the XML from a File object; the single-String overload below does the same for a path
    // given as text.
    XmlObject obj = XmlObjectFactory.createObject(_map, f);
    return obj;
  }

  /**
   * Create an object corresponding to the file.
   *
   * @param filename the name of a file with XML data
   *
   * @return the newly created object
   */
  public static XmlObject createObject(String filename) {
    // Java picks this overload for any call with one String argument, so a URL passed here goes to
    // the base method's file-name variant. URLs need createObjectFromUrl.
    XmlObject obj = XmlObjectFactory.createObject(_map, filename);
    return obj;
  }

  /**
   * Rethrows the given throwable unchanged, without declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased to Throwable, so no cast check happens at run time and
    // the original throwable propagates unchanged. At the call site T is inferred as
    // RuntimeException, so the compiler asks for no throws clause. The RuntimeException return
    // type exists only so callers can write throw before the call; the method never returns
    // normally.
    throw (T) thrown;
  }

}
