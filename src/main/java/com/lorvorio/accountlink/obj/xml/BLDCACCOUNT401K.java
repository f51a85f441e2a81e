/*
 * Maps a BL.DC.ACCOUNT401K XML element to and from one Java object made of string fields, single
 * nested objects and vectors of child objects. fromXml finds the account element and then calls
 * each setter overload in a fixed order. String fields take element text through getData.
 * Nested-object setters look up their own named child and pass it to ObjectFactory. List setters
 * clear their vector and add one object for each matching child. toXml writes the same fields in
 * the same order between the start and end tags, and vectors are shared state because their
 * getters return the live instance.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Fields start at their defaults: strings and nested objects null, and lists as empty vectors, so
 * the list methods can call size and removeAllElements on them right after construction.
 */
public class BLDCACCOUNT401K implements XmlObject {
	protected BLALSPONSOR _BLALSPONSOR = null;
  protected String _BLDCDEFERRAL_BASIS = null;
  /**
   * Holds deferral objects in document order, as added by setBLDCDEFERRALS or addBLDCDEFERRALS;
   * the other Vector fields hold their own child types the same way.
   */
  protected Vector _BLDCDEFERRALS = new Vector();
  protected String _BLDCPRE_TAX_DEFERRAL_MIN = null;
  protected String _BLDCPRE_TAX_DEFERRAL_MAX = null;
  protected String _BLALPOST_TAX_DEFERRAL_MIN = null;
  protected String _BLALPOST_TAX_DEFERRAL_MAX = null;
  protected String _BLALDEFERRAL_MAX = null;
  protected String _BLALDEFERRAL_AMT = null;
  protected Vector _BLFINLOAN = new Vector();
  protected String _BLFINLOAN_AVAILABLE_BALANCE = null;
  protected String _BLFINLOAN_AVAILABLE_BALANCE_EFFDT = null;
  protected String _BLDCPOST_TAX_DEFERRAL_SUSPENDED = null;
  protected String _BLDCPOST_TAX_BASIS = null;
  protected Vector _BLDCSOURCE = new Vector();
  protected BLDCBASE401K _BLDCBASE401K = null;
	protected BLALACCOUNT _BLALACCOUNT = null;
	protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
	protected BLDCINFO401K _BLDCINFO401K = null;
  protected Vector _BLDCTRANSFER_BALANCE_MIX = new Vector();
  protected Vector _BLDCALLOCATION = new Vector();
  protected String _BLALOUTSTANDING_LOANBAL = null;
	protected BLDCALLOWED401K _BLDCALLOWED401K = null;
  protected String _BLDCNONTAXABLECONTRIBUTIONBASIS = null;

	/**
	 * Leaves every field at its default, to be filled through setters or a later fromXml call.
	 */
	public BLDCACCOUNT401K() {
	}

	/**
	 * Parses straight away through fromXml; if root is null or no BL.DC.ACCOUNT401K element is
	 * found from it, the object stays at its defaults.
	 */
	public BLDCACCOUNT401K(XmlElement root) {
		fromXml(root);
	}
	
	public BLALSPONSOR getBLALSPONSOR() {
		return _BLALSPONSOR;
	}	
	
	public void setBLALSPONSOR(BLALSPONSOR obj) {
		_BLALSPONSOR = obj;
	}
	
	/**
	 * Accepts either the sponsor element itself or a parent to search under. Each miss sets the
	 * field to null instead of keeping the old value, so re-reading a document that has no sponsor
	 * drops the previous one.
	 */
	public void setBLALSPONSOR(XmlElement xml) {
		if (xml == null) {
			_BLALSPONSOR = null;
			return;
		}
		
		if (!"BL.AL.SPONSOR".equals(xml.getName())) {
			xml = xml.getSubElement("BL.AL.SPONSOR");
			if (xml == null) {
				_BLALSPONSOR = null;
				return;
			}
		}
		
		if (xml == null) {
			_BLALSPONSOR = null;
			return;
		}
		
		// The factory result is cast to BLALSPONSOR, so an object of any other type would raise
		// ClassCastException here.
		_BLALSPONSOR = (BLALSPONSOR)ObjectFactory.createObject(xml);
	}

  public String getBLDCDEFERRAL_BASIS() {
    return _BLDCDEFERRAL_BASIS;
  }

  public void setBLDCDEFERRAL_BASIS(String newValue) {
    _BLDCDEFERRAL_BASIS = newValue;
  }

  /**
   * Gets the BLDCDEFERRALS attribute of the BLDCACCOUNT401K object
   *
   * @return The BLDCDEFERRALS value
   */
  public Vector getBLDCDEFERRALS() {
    return _BLDCDEFERRALS;
  }

  /**
   * Bounds-checked read: with three deferrals, indices 0 to 2 return entries, and -1 or 3 return
   * null instead of throwing.
   */
  public BLDCDEFERRAL getBLDCDEFERRALSAt(int index) {
    if (index < 0 || index >= _BLDCDEFERRALS.size()) {
      return null;
    }
    return (BLDCDEFERRAL)_BLDCDEFERRALS.elementAt(index);
  }

  public int getBLDCDEFERRALSCount() {
    if (_BLDCDEFERRALS == null)
      return 0;
    return _BLDCDEFERRALS.size();
  }

  /**
   * A null argument empties the current vector in place, so references taken earlier through the
   * getter see it cleared. A non-null argument swaps in a shallow clone: later changes to the
   * caller's vector are not seen here, but the element objects are shared, and earlier getter
   * results still point at the old vector.
   */
  public void setBLDCDEFERRALS(Vector newVector) {
    if (newVector == null) {
      _BLDCDEFERRALS.removeAllElements();
    } else {
      _BLDCDEFERRALS = (Vector)newVector.clone();
    }
  }

  /**
   * Clearing first means a missing element leaves an empty list rather than stale entries. Only
   * this list setter descends into a BL.DC.DEFERRALS wrapper before it scans for BL.DC.DEFERRAL
   * children.
   */
  public void setBLDCDEFERRALS(XmlElement xml) {
    try {
      _BLDCDEFERRALS.removeAllElements();

      if (xml == null)
        return;

      if (!"BL.DC.DEFERRALS".equals(xml.getName())) {
        xml = xml.getSubElement("BL.DC.DEFERRALS");
        if (xml == null)
          return;
      }

      // Example: a wrapper with children DEFERRAL, NOTE, DEFERRAL yields two list entries in that
      // order, and the NOTE child is skipped.
      int num_elements = xml.getNumSubElements();

      for (int i = 0; i < num_elements; i++) {
        XmlElement x = xml.getSubElementAt(i);

        if (("BL.DC.DEFERRAL").equals(x.getName())) {
					// Class.forName resolves the class before its name is passed on, so a missing
					// class raises ClassNotFoundException, which the catch rethrows. Null factory
					// results are dropped, so the list can be shorter than the number of matching
					// children.
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCDEFERRAL").getName(), x);
					if (obj != null)
						_BLDCDEFERRALS.addElement(obj);
					
        }
      }
    } catch (Throwable t) {
      // Checked exceptions pass through unwrapped even though the method declares none; the throw
      // keyword only satisfies the compiler, since sneakyThrow never returns normally.
      throw sneakyThrow(t);
    }
  }

  /**
   * Null is ignored, so this path never puts a null into the list.
   */
  public void addBLDCDEFERRALS(BLDCDEFERRAL obj) {
    if (obj == null)
      return;

    _BLDCDEFERRALS.addElement(obj);
  }

  /**
   * Replaces an existing slot only. An index equal to size does nothing, so appending needs
   * addBLDCDEFERRALS, and a null object or out-of-range index is ignored without an error.
   */
  public void setBLDCDEFERRALSAt(BLDCDEFERRAL obj, int index) {
    if (obj == null)
      return;

    if (index < 0 || index >= _BLDCDEFERRALS.size()) {
	    return;
    }

    _BLDCDEFERRALS.setElementAt(obj, index);
  }

  /**
   * Vector.removeElement removes only the first element that equals obj; an object not in the list
   * leaves it unchanged.
   */
  public void removeBLDCDEFERRALS(BLDCDEFERRAL obj) {
    if (obj == null)
      return;

    _BLDCDEFERRALS.removeElement(obj);
  }

  /**
   * An out-of-range index is ignored. Otherwise every later element shifts down one place, so an
   * index held from before the call may then point at a different deferral.
   */
  public void removeBLDCDEFERRALSAt(int index) {
    if (index < 0 || index >= _BLDCDEFERRALS.size()) {
	    return;
    }

    _BLDCDEFERRALS.removeElementAt(index);
  }

  public String getBLDCPRE_TAX_DEFERRAL_MIN() {
    return _BLDCPRE_TAX_DEFERRAL_MIN;
  }

  public void setBLDCPRE_TAX_DEFERRAL_MIN(String newValue) {
    _BLDCPRE_TAX_DEFERRAL_MIN = newValue;
  }

  public String getBLDCPRE_TAX_DEFERRAL_MAX() {
    return _BLDCPRE_TAX_DEFERRAL_MAX;
  }

  public void setBLDCPRE_TAX_DEFERRAL_MAX(String newValue) {
    _BLDCPRE_TAX_DEFERRAL_MAX = newValue;
  }

  public String getBLALPOST_TAX_DEFERRAL_MIN() {
    return _BLALPOST_TAX_DEFERRAL_MIN;
  }

  public void setBLALPOST_TAX_DEFERRAL_MIN(String newValue) {
    _BLALPOST_TAX_DEFERRAL_MIN = newValue;
  }

  public String getBLALPOST_TAX_DEFERRAL_MAX() {
    return _BLALPOST_TAX_DEFERRAL_MAX;
  }

  public void setBLALPOST_TAX_DEFERRAL_MAX(String newValue) {
    _BLALPOST_TAX_DEFERRAL_MAX = newValue;
  }

  public String getBLALDEFERRAL_MAX() {
    return _BLALDEFERRAL_MAX;
  }

  public void setBLALDEFERRAL_MAX(String newValue) {
    _BLALDEFERRAL_MAX = newValue;
  }

  public String getBLALDEFERRAL_AMT() {
    return _BLALDEFERRAL_AMT;
  }

  public void setBLALDEFERRAL_AMT(String newValue) {
    _BLALDEFERRAL_AMT = newValue;
  }

  /**
   * Gets the BLFINLOAN attribute of the BLDCACCOUNT401K object
   *
   * @return The BLFINLOAN value
   */
  public Vector getBLFINLOAN() {
    return _BLFINLOAN;
  }

  public BLFINLOAN getBLFINLOANAt(int index) {
    if (index < 0 || index >= _BLFINLOAN.size()) {
      return null;
    }
    return (BLFINLOAN)_BLFINLOAN.elementAt(index);
  }

  public int getBLFINLOANCount() {
    if (_BLFINLOAN == null)
      return 0;
    return _BLFINLOAN.size();
  }

  public void setBLFINLOAN(Vector newVector) {
    if (newVector == null) {
      _BLFINLOAN.removeAllElements();
    } else {
      _BLFINLOAN = (Vector)newVector.clone();
    }
  }

  /**
   * Unlike the deferral setter, this one scans BL.FIN.LOAN elements that are direct children of
   * the given element, with no wrapper lookup. fromXml passes the account element itself, so loans
   * are read from directly under it.
   */
  public void setBLFINLOAN(XmlElement xml) {
    try {
      _BLFINLOAN.removeAllElements();

      if (xml == null)
        return;

      int num_elements = xml.getNumSubElements();

      for (int i = 0; i < num_elements; i++) {
        XmlElement x = xml.getSubElementAt(i);

        if (("BL.FIN.LOAN").equals(x.getName())) {
					// Resolves the class by name first, drops null factory results, and keeps
					// document order, the same as the deferral loop.
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLFINLOAN").getName(), x);
					if (obj != null)
						_BLFINLOAN.addElement(obj);
					
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void addBLFINLOAN(BLFINLOAN obj) {
    if (obj == null)
      return;

    _BLFINLOAN.addElement(obj);
  }

  public void setBLFINLOANAt(BLFINLOAN obj, int index) {
    if (obj == null)
      return;

    if (index < 0 || index >= _BLFINLOAN.size()) {
	    return;
    }

    _BLFINLOAN.setElementAt(obj, index);
  }

  public void removeBLFINLOAN(BLFINLOAN obj) {
    if (obj == null)
      return;

    _BLFINLOAN.removeElement(obj);
  }

  public void removeBLFINLOANAt(int index) {
    if (index < 0 || index >= _BLFINLOAN.size()) {
	    return;
    }

    _BLFINLOAN.removeElementAt(index);
  }

  public String getBLFINLOAN_AVAILABLE_BALANCE() {
    return _BLFINLOAN_AVAILABLE_BALANCE;
  }

  public void setBLFINLOAN_AVAILABLE_BALANCE(String newValue) {
    _BLFINLOAN_AVAILABLE_BALANCE = newValue;
  }

  public String getBLFINLOAN_AVAILABLE_BALANCE_EFFDT() {
    return _BLFINLOAN_AVAILABLE_BALANCE_EFFDT;
  }

  public void setBLFINLOAN_AVAILABLE_BALANCE_EFFDT(String newValue) {
    _BLFINLOAN_AVAILABLE_BALANCE_EFFDT = newValue;
  }

  public String getBLDCPOST_TAX_DEFERRAL_SUSPENDED() {
    return _BLDCPOST_TAX_DEFERRAL_SUSPENDED;
  }

  public void setBLDCPOST_TAX_DEFERRAL_SUSPENDED(String newValue) {
    _BLDCPOST_TAX_DEFERRAL_SUSPENDED = newValue;
  }

  public String getBLDCPOST_TAX_BASIS() {
    return _BLDCPOST_TAX_BASIS;
  }

  public void setBLDCPOST_TAX_BASIS(String newValue) {
    _BLDCPOST_TAX_BASIS = newValue;
  }

  /**
   * Gets the BLDCSOURCE attribute of the BLDCACCOUNT401K object
   *
   * @return The BLDCSOURCE value
   */
  public Vector getBLDCSOURCE() {
    return _BLDCSOURCE;
  }

  public BLDCSOURCE getBLDCSOURCEAt(int index) {
    if (index < 0 || index >= _BLDCSOURCE.size()) {
      return null;
    }
    return (BLDCSOURCE)_BLDCSOURCE.elementAt(index);
  }

  public int getBLDCSOURCECount() {
    if (_BLDCSOURCE == null)
      return 0;
    return _BLDCSOURCE.size();
  }

  public void setBLDCSOURCE(Vector newVector) {
    if (newVector == null) {
      _BLDCSOURCE.removeAllElements();
    } else {
      _BLDCSOURCE = (Vector)newVector.clone();
    }
  }

  /**
   * Same replace-and-scan pattern as the loan setter, reading BL.DC.SOURCE elements that sit
   * directly under the given element.
   */
  public void setBLDCSOURCE(XmlElement xml) {
    try {
      _BLDCSOURCE.removeAllElements();

      if (xml == null)
        return;

      int num_elements = xml.getNumSubElements();

      for (int i = 0; i < num_elements; i++) {
        XmlElement x = xml.getSubElementAt(i);

        if (("BL.DC.SOURCE").equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCSOURCE").getName(), x);
					if (obj != null)
						_BLDCSOURCE.addElement(obj);
					
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void addBLDCSOURCE(BLDCSOURCE obj) {
    if (obj == null)
      return;

    _BLDCSOURCE.addElement(obj);
  }

  public void setBLDCSOURCEAt(BLDCSOURCE obj, int index) {
    if (obj == null)
      return;

    if (index < 0 || index >= _BLDCSOURCE.size()) {
	    return;
    }

    _BLDCSOURCE.setElementAt(obj, index);
  }

  public void removeBLDCSOURCE(BLDCSOURCE obj) {
    if (obj == null)
      return;

    _BLDCSOURCE.removeElement(obj);
  }

  public void removeBLDCSOURCEAt(int index) {
    if (index < 0 || index >= _BLDCSOURCE.size()) {
	    return;
    }

    _BLDCSOURCE.removeElementAt(index);
  }

  public BLDCBASE401K getBLDCBASE401K() {
    return _BLDCBASE401K;
  }

  public void setBLDCBASE401K(BLDCBASE401K obj) {
    _BLDCBASE401K = obj;
  }

  /**
   * Same lookup rules as the sponsor setter: the element itself or its named child is used, and
   * any miss resets the field to null.
   */
  public void setBLDCBASE401K(XmlElement xml) {
    if (xml == null) {
			_BLDCBASE401K = null;
			return;
		}
		
		if (!"BL.DC.BASE401K".equals(xml.getName())) {
			xml = xml.getSubElement("BL.DC.BASE401K");
			if (xml == null) {
				_BLDCBASE401K = null;
				return;
			}
		}
		
		if (xml == null) {
			_BLDCBASE401K = null;
			return;
		}
		
		_BLDCBASE401K = (BLDCBASE401K)ObjectFactory.createObject(xml);
  }

	public BLALACCOUNT getBLALACCOUNT() {
		return _BLALACCOUNT;
	}	
	
	public void setBLALACCOUNT(BLALACCOUNT obj) {
		_BLALACCOUNT = obj;
	}
	
	/**
	 * Same lookup rules as the sponsor setter, for the BL.AL.ACCOUNT child, with the factory
	 * result cast to BLALACCOUNT.
	 */
	public void setBLALACCOUNT(XmlElement xml) {
		if (xml == null) {
			_BLALACCOUNT = null;
			return;
		}
		
		if (!"BL.AL.ACCOUNT".equals(xml.getName())) {
			xml = xml.getSubElement("BL.AL.ACCOUNT");
			if (xml == null) {
				_BLALACCOUNT = null;
				return;
			}
		}
		
		if (xml == null) {
			_BLALACCOUNT = null;
			return;
		}
		
		_BLALACCOUNT = (BLALACCOUNT)ObjectFactory.createObject(xml);
	}
	
	public BLHREMPLOYMENT getBLHREMPLOYMENT() {
		return _BLHREMPLOYMENT;
	}	
	
	public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj) {
		_BLHREMPLOYMENT = obj;
	}
	
	/**
	 * Same lookup rules as the sponsor setter, for the BL.HR.EMPLOYMENT child.
	 */
	public void setBLHREMPLOYMENT(XmlElement xml) {
		if (xml == null) {
			_BLHREMPLOYMENT = null;
			return;
		}
		
		if (!"BL.HR.EMPLOYMENT".equals(xml.getName())) {
			xml = xml.getSubElement("BL.HR.EMPLOYMENT");
			if (xml == null) {
				_BLHREMPLOYMENT = null;
				return;
			}
		}
		
		if (xml == null) {
			_BLHREMPLOYMENT = null;
			return;
		}
		_BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject(xml);
	}
	
	public BLDCINFO401K getBLDCINFO401K() {
		return _BLDCINFO401K;
	}	
	
	public void setBLDCINFO401K(BLDCINFO401K obj) {
		_BLDCINFO401K = obj;
	}
	
	/**
	 * Same lookup rules as the sponsor setter, for the BL.DC.INFO401K child.
	 */
	public void setBLDCINFO401K(XmlElement xml) {
		if (xml == null) {
			_BLDCINFO401K = null;
			return;
		}
		
		if (!"BL.DC.INFO401K".equals(xml.getName())) {
			xml = xml.getSubElement("BL.DC.INFO401K");
			if (xml == null) {
				_BLDCINFO401K = null;
				return;
			}
		}
		
		if (xml == null) {
			_BLDCINFO401K = null;
			return;
		}
		_BLDCINFO401K = (BLDCINFO401K)ObjectFactory.createObject(xml);
	}
	
  /**
   * Gets the BLDCTRANSFER_BALANCE_MIX attribute of the BLDCACCOUNT401K object
   *
   * @return The BLDCTRANSFER_BALANCE_MIX value
   */
  public Vector getBLDCTRANSFER_BALANCE_MIX() {
    return _BLDCTRANSFER_BALANCE_MIX;
  }

  public BLDCTRANSFER_BALANCE_MIX getBLDCTRANSFER_BALANCE_MIXAt(int index) {
    if (index < 0 || index >= _BLDCTRANSFER_BALANCE_MIX.size()) {
      return null;
    }
    return (BLDCTRANSFER_BALANCE_MIX)_BLDCTRANSFER_BALANCE_MIX
							.elementAt(index);
  }

  public int getBLDCTRANSFER_BALANCE_MIXCount() {
    if (_BLDCTRANSFER_BALANCE_MIX == null)
      return 0;
    return _BLDCTRANSFER_BALANCE_MIX.size();
  }

  public void setBLDCTRANSFER_BALANCE_MIX(Vector newVector) {
    if (newVector == null) {
      _BLDCTRANSFER_BALANCE_MIX.removeAllElements();
    } else {
      _BLDCTRANSFER_BALANCE_MIX = (Vector)newVector.clone();
    }
  }

  /**
   * Clears the list, then collects BL.DC.TRANSFER_BALANCE_MIX elements found directly under the
   * given element; there is no wrapper lookup.
   */
  public void setBLDCTRANSFER_BALANCE_MIX(XmlElement xml) {
    try {
      _BLDCTRANSFER_BALANCE_MIX.removeAllElements();

      if (xml == null)
        return;

      int num_elements = xml.getNumSubElements();

      for (int i = 0; i < num_elements; i++) {
        XmlElement x = xml.getSubElementAt(i);

        if (("BL.DC.TRANSFER_BALANCE_MIX").equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_BALANCE_MIX").getName(), x);
					if (obj != null)
						_BLDCTRANSFER_BALANCE_MIX.addElement(obj);
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void addBLDCTRANSFER_BALANCE_MIX(BLDCTRANSFER_BALANCE_MIX obj) {
    if (obj == null)
      return;

    _BLDCTRANSFER_BALANCE_MIX.addElement(obj);
  }

  /**
   * The slot must already exist; null or an out-of-range index leaves the list as it was.
   */
  public void setBLDCTRANSFER_BALANCE_MIXAt(BLDCTRANSFER_BALANCE_MIX obj,
      int index) {
    if (obj == null)
      return;

    if (index < 0 || index >= _BLDCTRANSFER_BALANCE_MIX.size()) {
	    return;
    }

    _BLDCTRANSFER_BALANCE_MIX.setElementAt(obj, index);
  }

  public void removeBLDCTRANSFER_BALANCE_MIX(BLDCTRANSFER_BALANCE_MIX obj) {
    if (obj == null)
      return;

    _BLDCTRANSFER_BALANCE_MIX.removeElement(obj);
  }

  public void removeBLDCTRANSFER_BALANCE_MIXAt(int index) {
    if (index < 0 || index >= _BLDCTRANSFER_BALANCE_MIX.size()) {
	    return;
    }

    _BLDCTRANSFER_BALANCE_MIX.removeElementAt(index);
  }

  public Vector getBLDCALLOCATION() {
    return _BLDCALLOCATION;
  }

  public BLDCALLOCATION getBLDCALLOCATIONAt(int index) {
    if (index < 0 || index >= _BLDCALLOCATION.size()) {
      return null;
    }
    return (BLDCALLOCATION)_BLDCALLOCATION.elementAt(index);
  }

  public int getBLDCALLOCATIONCount() {
    if (_BLDCALLOCATION == null)
      return 0;
    return _BLDCALLOCATION.size();
  }

  public void setBLDCALLOCATION(Vector newVector) {
    if (newVector == null) {
      _BLDCALLOCATION.removeAllElements();
    } else {
      _BLDCALLOCATION = (Vector)newVector.clone();
    }
  }

  /**
   * Clears the list, then collects BL.DC.ALLOCATION elements that are direct children of the given
   * element, in document order.
   */
  public void setBLDCALLOCATION(XmlElement xml) {
    try {
      _BLDCALLOCATION.removeAllElements();

      if (xml == null)
        return;

      int num_elements = xml.getNumSubElements();

      for (int i = 0; i < num_elements; i++) {
        XmlElement x = xml.getSubElementAt(i);

        if (("BL.DC.ALLOCATION").equals(x.getName())) {

					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCALLOCATION").getName(), x);
					if (obj != null)
						_BLDCALLOCATION.addElement(obj);

        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void addBLDCALLOCATION(BLDCALLOCATION obj) {
    if (obj == null)
      return;

    _BLDCALLOCATION.addElement(obj);
  }

  public void setBLDCALLOCATIONAt(BLDCALLOCATION obj, int index) {
    if (obj == null)
      return;

    if (index < 0 || index >= _BLDCALLOCATION.size()) {
	    return;
    }

    _BLDCALLOCATION.setElementAt(obj, index);
  }

  public void removeBLDCALLOCATION(BLDCALLOCATION obj) {
    if (obj == null)
      return;

    _BLDCALLOCATION.removeElement(obj);
  }

  public void removeBLDCALLOCATIONAt(int index) {
    if (index < 0 || index >= _BLDCALLOCATION.size()) {
	    return;
    }

    _BLDCALLOCATION.removeElementAt(index);
  }

  public String getBLALOUTSTANDING_LOANBAL() {
    return _BLALOUTSTANDING_LOANBAL;
  }

  public void setBLALOUTSTANDING_LOANBAL(String newValue) {
    _BLALOUTSTANDING_LOANBAL = newValue;
  }

  public BLDCALLOWED401K getBLDCALLOWED401K() {
    return _BLDCALLOWED401K;
  }

  public void setBLDCALLOWED401K(BLDCALLOWED401K obj) {
    _BLDCALLOWED401K = obj;
  }

  /**
   * Same lookup rules as the sponsor setter, for the BL.DC.ALLOWED401K child.
   */
  public void setBLDCALLOWED401K(XmlElement xml) {
    if (xml == null) {
			_BLDCALLOWED401K = null;
			return;
		}
		
		if (!"BL.DC.ALLOWED401K".equals(xml.getName())) {
			xml = xml.getSubElement("BL.DC.ALLOWED401K");
			if (xml == null) {
				_BLDCALLOWED401K = null;
				return;
			}
		}
		
		if (xml == null) {
			_BLDCALLOWED401K = null;
			return;
		}
		
		_BLDCALLOWED401K = (BLDCALLOWED401K)ObjectFactory.createObject(xml);
  }

  public String getBLDCNONTAXABLECONTRIBUTIONBASIS() {
    return _BLDCNONTAXABLECONTRIBUTIONBASIS;
  }

  public void setBLDCNONTAXABLECONTRIBUTIONBASIS(String newValue) {
    _BLDCNONTAXABLECONTRIBUTIONBASIS = newValue;
  }

	/**
	 * Must match the tag that fromXml looks for and toXml writes; the static twin returns the same
	 * string so callers can check it without an instance.
	 */
	public String getXmlTagName() {
		return "BL.DC.ACCOUNT401K";
	}
	
	public static String getClassXmlTagName() {
		return "BL.DC.ACCOUNT401K";
	}
	
	public boolean isValid() {
		boolean bRet = true;
		return bRet;
	}

	
	/**
	 * A null argument returns at once and leaves all fields untouched.
	 */
	public void fromXml(XmlElement xml) {
		if (xml == null) {
			return;
		}
		
		// Accepts the account element itself or a parent of it. If neither matches, the method
		// returns before any setter runs, so existing values stay.
		if (!"BL.DC.ACCOUNT401K".equals(xml.getName())) {
			xml = xml.getSubElement("BL.DC.ACCOUNT401K");
			if (xml == null) {
				return;
			}
		}
		
		// Every call below reassigns or clears its field, so reusing an object with fromXml
		// overwrites earlier content rather than merging. Object and list setters get the whole
		// account element and find their own children, while string fields get text from getData.
		setBLALSPONSOR	(xml);
    setBLDCDEFERRAL_BASIS	(xml.getData("BL.DC.DEFERRAL_BASIS"));
    // Passes the account element, and the setter then looks inside its BL.DC.DEFERRALS wrapper.
    setBLDCDEFERRALS	(xml);
    setBLDCPRE_TAX_DEFERRAL_MIN	(xml.getData("BL.DC.PRE_TAX_DEFERRAL_MIN"));
    setBLDCPRE_TAX_DEFERRAL_MAX	(xml.getData("BL.DC.PRE_TAX_DEFERRAL_MAX"));
    setBLALPOST_TAX_DEFERRAL_MIN	(xml.getData("BL.AL.POST_TAX_DEFERRAL_MIN"));
    setBLALPOST_TAX_DEFERRAL_MAX	(xml.getData("BL.AL.POST_TAX_DEFERRAL_MAX"));
    setBLALDEFERRAL_MAX	(xml.getData("BL.AL.DEFERRAL_MAX"));
    setBLALDEFERRAL_AMT	(xml.getData("BL.AL.DEFERRAL_AMT"));
    // Passes the account element, whose direct BL.FIN.LOAN children become the loan list.
    setBLFINLOAN	(xml);
    setBLFINLOAN_AVAILABLE_BALANCE	(xml.getData("BL.FIN.LOAN_AVAILABLE_BALANCE"));
    setBLFINLOAN_AVAILABLE_BALANCE_EFFDT	(xml.getData("BL.FIN.LOAN_AVAILABLE_BALANCE_EFFDT"));
    setBLDCPOST_TAX_DEFERRAL_SUSPENDED	(xml.getData("BL.DC.POST_TAX_DEFERRAL_SUSPENDED"));
    setBLDCPOST_TAX_BASIS	(xml.getData("BL.DC.POST_TAX_BASIS"));
    setBLDCSOURCE	(xml);
    setBLDCBASE401K	(xml);
		setBLALACCOUNT	(xml);
		setBLHREMPLOYMENT	(xml);
		setBLDCINFO401K	(xml);
    setBLDCTRANSFER_BALANCE_MIX	(xml);
    setBLDCALLOCATION	(xml);
    setBLALOUTSTANDING_LOANBAL	(xml.getData("BL.AL.OUTSTANDING_LOANBAL"));
    setBLDCALLOWED401K	(xml);
    setBLDCNONTAXABLECONTRIBUTIONBASIS	(xml.getData("BL.DC.NONTAXABLECONTRIBUTIONBASIS"));

	}
	
	
	/**
	 * A plain stream is wrapped in FormattedOutputStream, so output is indented. The two-argument
	 * overload then sees an XmlOutputStream and uses it as is, so it does not add a
	 * RawOutputStream wrapper.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}
	
	/**
	 * Called alone with a plain stream, this wraps it in RawOutputStream, so the output comes out
	 * without indentation.
	 */
	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream)stream;
		} else {
			out = new RawOutputStream(stream);
		}
		
		// Fields are written in the same order that fromXml reads them.
		out.writeStartTag("BL.DC.ACCOUNT401K", false);
		
		// Indentation grows only for formatted output and is undone before the end tag, so nesting
		// depth returns to where it started.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		
		// instanceof is false for null, so an absent sponsor writes nothing here.
		if (getBLALSPONSOR() instanceof XmlObject)
			out.write(null, getBLALSPONSOR(), embed_files);

    out.write("BL.DC.DEFERRAL_BASIS", getBLDCDEFERRAL_BASIS());
    // The deferral list is the only list given a tag name here; on reading, it is also the only
    // list looked up inside a BL.DC.DEFERRALS wrapper.
    out.write("BL.DC.DEFERRALS", getBLDCDEFERRALS(), embed_files);
    out.write("BL.DC.PRE_TAX_DEFERRAL_MIN", getBLDCPRE_TAX_DEFERRAL_MIN());
    out.write("BL.DC.PRE_TAX_DEFERRAL_MAX", getBLDCPRE_TAX_DEFERRAL_MAX());
    out.write("BL.AL.POST_TAX_DEFERRAL_MIN", getBLALPOST_TAX_DEFERRAL_MIN());
    out.write("BL.AL.POST_TAX_DEFERRAL_MAX", getBLALPOST_TAX_DEFERRAL_MAX());
    out.write("BL.AL.DEFERRAL_MAX", getBLALDEFERRAL_MAX());
    out.write("BL.AL.DEFERRAL_AMT", getBLALDEFERRAL_AMT());
    // Lists are passed to the stream without any size or null check, even when empty.
    out.write(null, getBLFINLOAN(), embed_files);
    out.write("BL.FIN.LOAN_AVAILABLE_BALANCE", getBLFINLOAN_AVAILABLE_BALANCE());
    out.write("BL.FIN.LOAN_AVAILABLE_BALANCE_EFFDT", getBLFINLOAN_AVAILABLE_BALANCE_EFFDT());
    out.write("BL.DC.POST_TAX_DEFERRAL_SUSPENDED", getBLDCPOST_TAX_DEFERRAL_SUSPENDED());
    out.write("BL.DC.POST_TAX_BASIS", getBLDCPOST_TAX_BASIS());
    out.write(null, getBLDCSOURCE(), embed_files);
    // Each nested object below is written only when present, because instanceof rejects null.
    if (getBLDCBASE401K() instanceof XmlObject)
			out.write(null, getBLDCBASE401K(), embed_files);
		
    if (getBLALACCOUNT() instanceof XmlObject)
			out.write(null, getBLALACCOUNT(), embed_files);
		
    if (getBLHREMPLOYMENT() instanceof XmlObject)
			out.write(null, getBLHREMPLOYMENT(), embed_files);
		
    if (getBLDCINFO401K() instanceof XmlObject)
			out.write(null, getBLDCINFO401K(), embed_files);
		
    // Transfer mixes and allocations are passed with a null tag name, like loans and sources.
    out.write(null, getBLDCTRANSFER_BALANCE_MIX(), embed_files);
    out.write(null, getBLDCALLOCATION(), embed_files);
    out.write("BL.AL.OUTSTANDING_LOANBAL", getBLALOUTSTANDING_LOANBAL());
    if (getBLDCALLOWED401K() instanceof XmlObject)
			out.write(null, getBLDCALLOWED401K(), embed_files);
		
    out.write("BL.DC.NONTAXABLECONTRIBUTIONBASIS", getBLDCNONTAXABLECONTRIBUTIONBASIS());

		
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		// Closes the element opened at the start; the tag text matches getXmlTagName.
		out.writeEndTag("BL.DC.ACCOUNT401K");
	}

  // Rethrows any throwable unchanged without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so this unchecked, erased cast lets the
    // original throwable escape without being wrapped.
    throw (T) thrown;
  }

}
