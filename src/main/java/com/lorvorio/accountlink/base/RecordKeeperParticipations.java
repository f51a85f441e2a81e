package com.lorvorio.accountlink.base;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.SerialHashtable;

import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.Vector;

/**
* A RecordKeeperParticipation is a collection of Participation that applies to a
* single Record Keeper.  One RecordKeeperParticipation<br>
* will exist for each customized User View
*/
public class RecordKeeperParticipations implements IRKParticipation, IValuePairs {
	
	/**
	 * The record keeper ID given here can later be replaced by setRecordKeeperID.
	 */
	public RecordKeeperParticipations( String rkid ) {
		_rkid = rkid;
	}
	
	///
	///
	///  --------------- Start of IRKParticipations specific methods ---------------
	///        
	public IParticipation[] getParticipations( ParticipationType filter ) {
		// Participations are grouped by type; an unknown type gives an empty array rather than
		// null.
		Vector v = (Vector)_parts.get( filter );
		if ( v == null ) {
			v = new Vector();
		}
		
		return _getParticipations( v );
	}	
	
	/**
	 * Always returns a new array, of length zero when the vector is empty.
	 */
	private final IParticipation[] _getParticipations( Vector v ) {
		IParticipation[] partToRet = new IParticipation[v.size()];
		if ( v.size() > 0 ) {
			v.copyInto(partToRet);
		}
		
		return partToRet;
	}
	
	/**
	 * Flattens every type group into one array, in key enumeration order and then insertion order
	 * within each group.
	 */
	public IParticipation[] getParticipations() {
		Enumeration allKeys = _parts.getAllKeys();
		
		Vector      v = new Vector();
		
		while ( allKeys.hasMoreElements() ) {
			Object key = allKeys.nextElement();
			Vector parts = (Vector)_parts.get(key);
			Enumeration tEnum = parts.elements();
			while ( tEnum.hasMoreElements() ) {
				v.addElement(tEnum.nextElement());
			}
		}
		
		return _getParticipations( v );	
	}
	
	/**
	 * Calling this method directly can be dangerous no error checking
	 * is done do NOT use this method to insert DUP keys.
	 */
	public IValuePairs getValuePairs() {
		return _nonsnch;
	}
	
	/**
	 * A null array throws NullPointerException; null elements inside it are skipped.
	 */
	public void addParticipations( IParticipation[] parts ) {
		for ( int x = 0; x < parts.length; x++ ) {
			addParticipation(parts[x]);
		}
	}
	
	public final void addParticipation( IParticipation parts ) {
		Vector v = null;
		
		if ( parts == null ) {
			return;
		}
		
		// Double-checked creation of the group so that two callers cannot install separate vectors
		// for one type. The first unlocked read is not guarded, and the add below is not
		// synchronized on _parts.
		if ( (v = (Vector)_parts.get(parts.getParticipationType())) == null ) {
			synchronized( _parts ) {
				if ( (v = (Vector)_parts.get(parts.getParticipationType())) == null ) {
					v = new Vector();
					_parts.put(parts.getParticipationType(), v);
				}
			}
		}
		
		// Duplicates are found by equals and skipped.
		if ( !v.contains(parts) ) {
			v.addElement(parts);
		}
		
		// Records this object in the static reverse index so that getRKPArtcipation(participation)
		// can find the owner later.
		putRKPArtcipation(this, parts);
	}
	
	/**
	 * Looks in the type group that addParticipation fills for the participation's type.
	 */
	public boolean contains(IParticipation participation) {
		if ( participation == null ) {
			return false;
		}
		Vector v = (Vector)_parts.get( participation.getParticipationType() );
		return v != null && v.contains(participation);
	}
	
	public void setSecurityToken(String securityToken) {
		// Sends the token to every participation held before keeping it here.
		IParticipation participation[] = getParticipations();
		for ( int x = 0; x < participation.length; x++ ) {
			participation[x].setSecurityToken(securityToken);
		}
		_securityToken = securityToken;
	}
	
	public String getSecurityToken() {
		return _securityToken;
	}
	
	public void setRecordKeeperID(String newValue) {
		_rkid = newValue;
	}
	
	public void setRecordKeeperName(String newValue) {
		_rkname = newValue;
	}
	
	public String getRecordKeeperID() {
		return _rkid;
	}
	
	public String getRecordKeeperName() {
		return _rkname;
	}
	
	public void setID(String newValue) {
		_id = newValue;
	}
	
	public String getID() {
		return _id;
	}
	
	public void setPassword( String newValue ){
		_password = newValue;
	}
	
	public String getPassword() {
		return _password;
	}
	
	/**
	 * Record keeper participations have no accounts, participation info, census or address:
	 * getters throw, and most setters do nothing.
	 */
	public IAccount[] getAccounts( AccountType filter ) {
		throw new RuntimeException("rk participations does not have accounts");
	}
	
	public IParticipationInfo getParticipationInfo() {
		throw new RuntimeException("rk participations does not have participation info");
	}
	
	public void setParticipationInfo( IParticipationInfo info ) {
	}
	
	public IAccount[] getAccounts() {
		throw new RuntimeException("rk participations does not have accounts");
	}
	
	/**
	 * Silently ignored, unlike getAccounts, which throws.
	 */
	public void setAccounts( IAccount accounts[] ) {
	}
	
	public void addAccounts( IAccount account) {
	}
	
	/**
	 * This throws, though addAccounts is a no-op.
	 */
	public void removeAccount( IAccount account) {
		throw new RuntimeException("rk participations does not have accounts");
	}
	
	public ICensusInfo getCensusInfo() {
		throw new RuntimeException("rk participations does not have census info");
	}
	
	public void setCensusInfo( ICensusInfo newValue ) {
	}
	
	public ParticipationType getParticipationType() {
		return ParticipationType.RK_PARTICIPATION;
	}
	
	public IAddress getAddress() {
		throw new RuntimeException("rk participations does not have address");
	}
	
	public void setAddress( IAddress newValue ) {
	}
	///
	///
	///  --------------- End of IRKParticipations specific methods ---------------
	///
	
	
	///
	///
	///  --------------- Start of IValuePairs specific methods ---------------
	/// 
	public Object get(Object key) {
		// IValuePairs calls go to _nonsnch, which is separate from the participation groups in
		// _parts.
		return _nonsnch.get(key);
	}
	
	public Object put(Object key, Object value) {
		return _nonsnch.put(key, value);
	}
	
	public Enumeration  getAllKeys() {
		return _nonsnch.getAllKeys();
	}
	
	public int getSize() {
		return _nonsnch.getSize();
	}
	
   /**
    * @param object The String, Integer, Long, or Double key
    * to be tested for membership.
    * @return True if the value is a valid key,
    * False otherwise.
    */
   public boolean contains( Object object ) {
   		return _nonsnch.contains(object);
   }   
   
   /**
    * @param object The String, Integer, Long, or Double key
    * to be removed. This key and its associated value will
    * be removed from the object.
    * @return The removed value if the key was found. Otherwise
    * null is a returned.
    * 
    */
   public Object remove( Object object ){
   		return _nonsnch.remove(object);
   }

	private Vector _participations = new Vector();
	
	private IValuePairs _nonsnch = new SerialHashtable();
	private IValuePairs _parts = new SerialHashtable();

	private String _orignal; //the token which was used to gather all these participations
	private String _rkid;
	private String _rkname;
	private String _securityToken;
	private String _partid;
	private String _id;
	private String _password;

	/**
	 *this method should only be used if this object is broke up. such as in as master RecordKeeper
	 *---stores the ORIGINAL TOKEN FOR THE ACCOUNT WHICH THIS OBJECT REPRESENTS
	 **/
	public void setOriginalToken( String token ) {
		_orignal = token;
	}
	
	public String getOriginalToken() {
		return _orignal;
	}
	
	/**
	 * Removes this object's entries from the static index once the object is collected.
	 */
	public void finalize() {
		IParticipation[] parts = getParticipations();
		for ( int i =0; i < parts.length; i++) {
			if ( parts[i] != null ) {
				_allParicipationsKeyedByParticipation.remove( parts[i] );
			}
		}
		 
		// Also removes the entry put under the original token, if one was set.
		if (getOriginalToken() != null) {
		     _allParicipationsKeyedByParticipation.remove(getOriginalToken());
		}
	}
	
	/**
	 * Static index, keyed by participation or by original token string, that points to the owning
	 * RecordKeeperParticipations. It holds the owners weakly, so an owner that is no longer used
	 * is collected and its finalize removes its entries.
	 */
	private static SerialHashtable _allParicipationsKeyedByParticipation = new SerialHashtable();
	
	public static void putRKPArtcipation( String originalToken, RecordKeeperParticipations rkpart) {
		_allParicipationsKeyedByParticipation.put(originalToken, new WeakReference(rkpart));
	}
	
	/**
	 * A null token returns null without reaching the map.
	 */
	public static RecordKeeperParticipations getRKPArtcipation( String originalToken) {
		if ( originalToken == null ) {
			return null;
		}
		
		WeakReference owner = (WeakReference)_allParicipationsKeyedByParticipation.get( originalToken );
		return owner == null ? null : (RecordKeeperParticipations)owner.get();
	}
	
	/**
	 * Looks up by participation object and returns the owner that last added it.
	 */
	public static RecordKeeperParticipations getRKPArtcipation(IParticipation participation) {
		WeakReference owner = (WeakReference)_allParicipationsKeyedByParticipation.get( participation );
		return owner == null ? null : (RecordKeeperParticipations)owner.get();
	}	
	
	public static void putRKPArtcipation( RecordKeeperParticipations part, IParticipation participation) {
		_allParicipationsKeyedByParticipation.put( participation, new WeakReference(part) );
	}	
	
}
