package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSECPERFUNITPRICE;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSDEBT;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSMF;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSOPT;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSOTHER;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSSTOCK;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECINFO;

import java.util.Enumeration;

public final class Security2 implements ISecurity {
  
  
  // the position element that this Security is based upon
  private INVPOS invPos;
  // element that represents unit price info
  private BLNFSECPERFUNITPRICE secPerUnitPrice;
  private String type;
  private SECINFO secInfo;
  private SECID secId;

  /**
   *
   * @return the cost basis for this security.
   */
  public String getCostBasis() {
    // Null means there is no position or it has no entries; an empty string means entries exist
    // but none is an AMOUNT entry in the COST BASIS category. Callers can tell the two cases
    // apart.
    if (invPos == null || invPos.getBLNFPOSLIST().size() == 0) {
      return null;
    }
    for (Enumeration e = invPos.getBLNFPOSLIST().elements(); e.hasMoreElements();) {
      BLNFPOS pos = (BLNFPOS) e.nextElement();

		  // Both the type and the category must match exactly and case-sensitively. The first
		  // match wins, so later duplicates are ignored.
		  if ("AMOUNT".equals(pos.getBALTYPE())) {
        if ("COST BASIS".equals(pos.getNAME())) {
          return pos.getVALUE();
        }
      }
    }
    return "";
  }

  /**
   * Returns the value of the first entry whose type matches the section, ignoring case, and whose
   * category matches exactly. It returns null both when nothing matches and when there are no
   * entries.
   */
  private String findPosValue(String section, String category) {
    if (invPos == null || invPos.getBLNFPOSLIST().size() == 0) {
      return null;
    }
    for (Enumeration e = invPos.getBLNFPOSLIST().elements(); e.hasMoreElements();) {
      BLNFPOS pos = (BLNFPOS) e.nextElement();

		  // The section is the receiver, so a null section throws even though a null type on an
		  // entry is tolerated.
		  if (section.equalsIgnoreCase(pos.getBALTYPE())) {
        if (category.equals(pos.getNAME())) {
          return pos.getVALUE();
        }
      }
    }
    return null;
  }
  
  
  /**
   *
   * @return the restricted units for this security, if applicable,
   *         null if not applicable.
   */
  public String getRestrictedUnits() {
	  return findPosValue("UNITS", "RESTRICTED");
  }

  /**
   *
   * @return the restricted amount for this security, if applicable,
   *         null if not applicable.
   */
  public String getRestrictedAmount() {
	  return findPosValue("AMOUNT", "RESTRICTED");
  }
  
  /**
   * The price date from the security per unit price data
   * @return String data of price date.
   */
  public String getPriceDate() {
      if (secPerUnitPrice == null) {
        return null;
      }
      return secPerUnitPrice.getDTASOF();
  }

  /**
   * The NAV or per unit price from the security Per unit price data
   * @return String data of NAV price.
   */
  public String getNAVPrice() {
    if (secPerUnitPrice == null) {
      return null;
    }
    return secPerUnitPrice.getUNITPRICE();
  }

  /**
   *
   * @param si SECINFO element that represents "security" data
   */
  public void setSecInfo(SECINFO si) {
    secInfo = si;
    // Only the first unit price is kept. The SECINFO and its unit price list must be non-null; an
    // empty list leaves the price getters returning null.
    secPerUnitPrice = secInfo.getBLNFSECPERFUNITPRICE().size() == 0 ? null
        : (BLNFSECPERFUNITPRICE) secInfo.getBLNFSECPERFUNITPRICE().elementAt(0);
  } // end of setSecInfo

  /**
   * The type is the XML tag name of whichever position element was passed in, so it tells the POS
   * variants apart.
   */
  private final void setType(String s) {
    type = s;
  }

  /**
   *
   * @param si SECID (security id) element of the message
   */
  public void setSecId(SECID si) {
    secId = si;
  }

  /**
   * Each overload records the tag name and then the INVPOS. A later call replaces both, so only
   * the last position set is kept.
   */
  public void setPosition(POSSTOCK pos) {
    setType(pos.getXmlTagName());
    setInvPos(pos.getINVPOS());
  }

  public void setPosition(POSOTHER pos) {
    setType(pos.getXmlTagName());
    setInvPos(pos.getINVPOS());
  }

  public void setPosition(POSOPT pos) {
    setType(pos.getXmlTagName());
    setInvPos(pos.getINVPOS());
  }

  public void setPosition(POSMF pos) {
    setType(pos.getXmlTagName());
    setInvPos(pos.getINVPOS());
  }

  public void setPosition(POSDEBT pos) {
    setType(pos.getXmlTagName());
    setInvPos(pos.getINVPOS());
  }

  /**
   * Always null; this class supplies no message strings.
   */
  public Object[] getMsgStrings(String localeString) { return null; }

  private void setInvPos(INVPOS ip) {
    invPos = ip;
  }

  public String getUnitPrice() {
    // This and the other INVPOS getters return null until one of the setPosition overloads has
    // been called.
    if (invPos == null) {
      return null;
    }
    return invPos.getUNITPRICE();
  }

  /**
   *
   * @return the date for security price data
   */
  public String getDTPriceAsOf() {
    if (invPos == null) {
      return null;
    }
    return invPos.getDTPRICEASOF();
  }

  /**
   *
   * @return market value
   */
  public String getMktValue() {
    if (invPos == null) {
      return null;
    }
    return invPos.getMKTVAL();
  }

  /**
   *
   * @return units
   */
  public String getUnits() {
    if (invPos == null) {
      return null;
    }
    return invPos.getUNITS();
  }

  public String getType() {
    return type;
  }

  /**
   *
   * @return Description
   */
  public String getDescription() {
    if (invPos == null) {
      return null;
    }

    return invPos.getMEMO2();
  }

  /**
   *
   * @return idType
   */
  public String getIdType() {
    if (secId == null) {
      return null;
    }
    return secId.getUNIQUEIDTYPE();
  }

  /**
   *
   * @return ID (security identifier)
   */
  public String getID() {
    if (secId == null) {
      return null;
    }
    return secId.getUNIQUEID();
  }
}
