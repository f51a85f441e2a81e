package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVTRANLIST implements XmlObject
{	
	/**
	 * Create a new instance of a INVTRANLIST object.
	 */
	public INVTRANLIST()
	{
	}
	
	/**
	 * Create a new instance of a INVTRANLIST object, from an XML tree.
	 */
	public INVTRANLIST( XmlElement root )
	{
		// Delegates to fromXml, so a null root or one without an INVTRANLIST element yields an
		// instance with null dates and empty lists, not an exception.
		fromXml( root );
	}
				
	/**
	 * Get the value of DTSTART
	 * @return the value of DTSTART
	 */
	public String getDTSTART()
	{
		return _DTSTART;
	}
	
	/**
	 * Set the value of DTSTART.
	 * @param newValue The value to set.
	 */
	public void setDTSTART( String newValue )
	{
		_DTSTART = newValue;
	}
	
	/**
	 * Get the value of DTEND
	 * @return the value of DTEND
	 */
	public String getDTEND()
	{
		return _DTEND;
	}
	
	/**
	 * Set the value of DTEND.
	 * @param newValue The value to set.
	 */
	public void setDTEND( String newValue )
	{
		_DTEND = newValue;
	}
	
	/**
	 * Get the vector holding the BUYDEBT objects.
	 * @return the vector of BUYDEBT objects.
	 */
	public Vector getBUYDEBT()
	{
		// Returns the live internal vector, not a copy; changes made through it bypass the null
		// checks in addBUYDEBT and setBUYDEBTAt. If the vector is later replaced via
		// setBUYDEBT(Vector), a reference obtained earlier no longer reflects this object.
		return _BUYDEBT;
	}
	
	/**
	 * Get the BUYDEBT object at the specified index.
	 * @param index The index of the BUYDEBT object to get.
	 * @return the BUYDEBT object.
	 */
	public BUYDEBT getBUYDEBTAt( int index )
	{
		// An out-of-range index returns null instead of throwing, so callers must null-check. A
		// wrongly typed element placed through the raw vector would throw ClassCastException at
		// the cast below.
		if ( ( index < 0 ) || ( index >= _BUYDEBT.size() ) )
		{
			return null;
		}
		
		return (BUYDEBT)( _BUYDEBT.elementAt( index ) );
	}
	
	/**
	 * Get the number of BUYDEBT objects.
	 * @return the number of BUYDEBT objects.
	 */
	public int getBUYDEBTCount()
	{
		// The null check is defensive: none of the shown setters ever assign null to the field.
		if ( _BUYDEBT == null )
		{
			return 0;
		}
		else
		{
			return _BUYDEBT.size();
		}
	}

	/**
	 * Set the vector of BUYDEBT objects.
	 * @param newVector The vector of BUYDEBT objects.
	 */
	public void setBUYDEBT( Vector newVector )
	{
		if ( newVector == null )
		{
			// A null argument clears the existing vector in place instead of storing null, so the
			// field never becomes null through this setter and the size-based index checks
			// elsewhere stay safe. Anyone still holding the vector from getBUYDEBT sees it
			// emptied.
			_BUYDEBT.removeAllElements();
		}
		else
		{
			// Only the Vector is cloned, not its elements, so later adds and removes on the
			// caller's vector do not affect this object, while changes made inside the shared
			// element objects do. Elements are not type-checked here; a wrong type fails only
			// later in the casting getter.
			_BUYDEBT = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the BUYDEBT objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setBUYDEBT( XmlElement xml )
	{
		try 
		{
			// The list is cleared before the null check, so passing a null element empties the
			// list rather than leaving it unchanged. Repeated calls therefore replace the contents
			// and never append to them.
			_BUYDEBT.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				// Only direct children with exactly this tag name are taken; matching is
				// case-sensitive and nested descendants are not searched. Children with other
				// names are left for the other list setters, which all receive the same parent
				// element.
				if ( "BUYDEBT".equals( x.getName() ) )
				{
					// Class.forName(...).getName() yields the same string it was given, but it
					// forces the class to load first, so a missing class fails here rather than
					// inside the factory. A null result from the factory is skipped below, so
					// unbuildable children are dropped without error.
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BUYDEBT" ).getName(), x );
					
					if (obj != null)
					{
						_BUYDEBT.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			// Any failure while rebuilding the list propagates unchanged, including a
			// ClassNotFoundException from Class.forName or whatever ObjectFactory throws. Elements
			// already added before the failure stay in _BUYDEBT, so the list can be left partly
			// filled.
			throw rethrow( x );
		}
	}
	
	/**
	 * A null argument is ignored, so the list never gains null entries through this method.
	 * Duplicates are allowed, and order of addition is the order written by toXml.
	 */
	public void addBUYDEBT( BUYDEBT obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYDEBT.addElement( obj );
	}
	
	/**
	 * Set the value of the BUYDEBT object at the specified location.
	 * @param obj The BUYDEBT object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setBUYDEBTAt( BUYDEBT obj, int index )
	{
		// Both a null object and an out-of-range index make this a silent no-op; the list is never
		// extended here, so index must be below getBUYDEBTCount().
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _BUYDEBT.size() ) )
		{
			return;
		}
		
		_BUYDEBT.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified BUYDEBT object.
	 * @param obj The BUYDEBT object to remove.
	 */
	public void removeBUYDEBT( BUYDEBT obj )
	{
		if (obj == null)
		{
			return;
		}
		// Removes only the first element equal to obj under its equals method; later duplicates
		// stay in the list.
		_BUYDEBT.removeElement( obj );
	}
	
	/**
	 * Remove the the BUYDEBT object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeBUYDEBTAt( int index )
	{
		// An invalid index is ignored rather than throwing; on success the elements after it shift
		// down by one.
		if ( ( index < 0 ) || ( index >= _BUYDEBT.size() ) )
		{
			return;
		}
		
		_BUYDEBT.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the BUYMF objects.
	 * @return the vector of BUYMF objects.
	 */
	public Vector getBUYMF()
	{
		return _BUYMF;
	}
	
	/**
	 * Get the BUYMF object at the specified index.
	 * @param index The index of the BUYMF object to get.
	 * @return the BUYMF object.
	 */
	public BUYMF getBUYMFAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYMF.size() ) )
		{
			return null;
		}
		
		return (BUYMF)( _BUYMF.elementAt( index ) );
	}
	
	/**
	 * Get the number of BUYMF objects.
	 * @return the number of BUYMF objects.
	 */
	public int getBUYMFCount()
	{
		if ( _BUYMF == null )
		{
			return 0;
		}
		else
		{
			return _BUYMF.size();
		}
	}

	/**
	 * Set the vector of BUYMF objects.
	 * @param newVector The vector of BUYMF objects.
	 */
	public void setBUYMF( Vector newVector )
	{
		if ( newVector == null )
		{
			_BUYMF.removeAllElements();
		}
		else
		{
			_BUYMF = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the BUYMF objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setBUYMF( XmlElement xml )
	{
		try 
		{
			_BUYMF.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "BUYMF".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BUYMF" ).getName(), x );
					
					if (obj != null)
					{
						_BUYMF.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addBUYMF( BUYMF obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYMF.addElement( obj );
	}
	
	/**
	 * Set the value of the BUYMF object at the specified location.
	 * @param obj The BUYMF object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setBUYMFAt( BUYMF obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _BUYMF.size() ) )
		{
			return;
		}
		
		_BUYMF.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified BUYMF object.
	 * @param obj The BUYMF object to remove.
	 */
	public void removeBUYMF( BUYMF obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYMF.removeElement( obj );
	}
	
	/**
	 * Remove the the BUYMF object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeBUYMFAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYMF.size() ) )
		{
			return;
		}
		
		_BUYMF.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the BUYOPT objects.
	 * @return the vector of BUYOPT objects.
	 */
	public Vector getBUYOPT()
	{
		return _BUYOPT;
	}
	
	/**
	 * Get the BUYOPT object at the specified index.
	 * @param index The index of the BUYOPT object to get.
	 * @return the BUYOPT object.
	 */
	public BUYOPT getBUYOPTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYOPT.size() ) )
		{
			return null;
		}
		
		return (BUYOPT)( _BUYOPT.elementAt( index ) );
	}
	
	/**
	 * Get the number of BUYOPT objects.
	 * @return the number of BUYOPT objects.
	 */
	public int getBUYOPTCount()
	{
		if ( _BUYOPT == null )
		{
			return 0;
		}
		else
		{
			return _BUYOPT.size();
		}
	}

	/**
	 * Set the vector of BUYOPT objects.
	 * @param newVector The vector of BUYOPT objects.
	 */
	public void setBUYOPT( Vector newVector )
	{
		if ( newVector == null )
		{
			_BUYOPT.removeAllElements();
		}
		else
		{
			_BUYOPT = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the BUYOPT objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setBUYOPT( XmlElement xml )
	{
		try 
		{
			_BUYOPT.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "BUYOPT".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BUYOPT" ).getName(), x );
					
					if (obj != null)
					{
						_BUYOPT.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addBUYOPT( BUYOPT obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYOPT.addElement( obj );
	}
	
	/**
	 * Set the value of the BUYOPT object at the specified location.
	 * @param obj The BUYOPT object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setBUYOPTAt( BUYOPT obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _BUYOPT.size() ) )
		{
			return;
		}
		
		_BUYOPT.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified BUYOPT object.
	 * @param obj The BUYOPT object to remove.
	 */
	public void removeBUYOPT( BUYOPT obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYOPT.removeElement( obj );
	}
	
	/**
	 * Remove the the BUYOPT object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeBUYOPTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYOPT.size() ) )
		{
			return;
		}
		
		_BUYOPT.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the BUYOTHER objects.
	 * @return the vector of BUYOTHER objects.
	 */
	public Vector getBUYOTHER()
	{
		return _BUYOTHER;
	}
	
	/**
	 * Get the BUYOTHER object at the specified index.
	 * @param index The index of the BUYOTHER object to get.
	 * @return the BUYOTHER object.
	 */
	public BUYOTHER getBUYOTHERAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYOTHER.size() ) )
		{
			return null;
		}
		
		return (BUYOTHER)( _BUYOTHER.elementAt( index ) );
	}
	
	/**
	 * Get the number of BUYOTHER objects.
	 * @return the number of BUYOTHER objects.
	 */
	public int getBUYOTHERCount()
	{
		if ( _BUYOTHER == null )
		{
			return 0;
		}
		else
		{
			return _BUYOTHER.size();
		}
	}

	/**
	 * Set the vector of BUYOTHER objects.
	 * @param newVector The vector of BUYOTHER objects.
	 */
	public void setBUYOTHER( Vector newVector )
	{
		if ( newVector == null )
		{
			_BUYOTHER.removeAllElements();
		}
		else
		{
			_BUYOTHER = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the BUYOTHER objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setBUYOTHER( XmlElement xml )
	{
		try 
		{
			_BUYOTHER.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "BUYOTHER".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BUYOTHER" ).getName(), x );
					
					if (obj != null)
					{
						_BUYOTHER.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addBUYOTHER( BUYOTHER obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYOTHER.addElement( obj );
	}
	
	/**
	 * Set the value of the BUYOTHER object at the specified location.
	 * @param obj The BUYOTHER object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setBUYOTHERAt( BUYOTHER obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _BUYOTHER.size() ) )
		{
			return;
		}
		
		_BUYOTHER.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified BUYOTHER object.
	 * @param obj The BUYOTHER object to remove.
	 */
	public void removeBUYOTHER( BUYOTHER obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYOTHER.removeElement( obj );
	}
	
	/**
	 * Remove the the BUYOTHER object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeBUYOTHERAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYOTHER.size() ) )
		{
			return;
		}
		
		_BUYOTHER.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the BUYSTOCK objects.
	 * @return the vector of BUYSTOCK objects.
	 */
	public Vector getBUYSTOCK()
	{
		return _BUYSTOCK;
	}
	
	/**
	 * Get the BUYSTOCK object at the specified index.
	 * @param index The index of the BUYSTOCK object to get.
	 * @return the BUYSTOCK object.
	 */
	public BUYSTOCK getBUYSTOCKAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYSTOCK.size() ) )
		{
			return null;
		}
		
		return (BUYSTOCK)( _BUYSTOCK.elementAt( index ) );
	}
	
	/**
	 * Get the number of BUYSTOCK objects.
	 * @return the number of BUYSTOCK objects.
	 */
	public int getBUYSTOCKCount()
	{
		if ( _BUYSTOCK == null )
		{
			return 0;
		}
		else
		{
			return _BUYSTOCK.size();
		}
	}

	/**
	 * Set the vector of BUYSTOCK objects.
	 * @param newVector The vector of BUYSTOCK objects.
	 */
	public void setBUYSTOCK( Vector newVector )
	{
		if ( newVector == null )
		{
			_BUYSTOCK.removeAllElements();
		}
		else
		{
			_BUYSTOCK = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the BUYSTOCK objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setBUYSTOCK( XmlElement xml )
	{
		try 
		{
			_BUYSTOCK.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "BUYSTOCK".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BUYSTOCK" ).getName(), x );
					
					if (obj != null)
					{
						_BUYSTOCK.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addBUYSTOCK( BUYSTOCK obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYSTOCK.addElement( obj );
	}
	
	/**
	 * Set the value of the BUYSTOCK object at the specified location.
	 * @param obj The BUYSTOCK object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setBUYSTOCKAt( BUYSTOCK obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _BUYSTOCK.size() ) )
		{
			return;
		}
		
		_BUYSTOCK.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified BUYSTOCK object.
	 * @param obj The BUYSTOCK object to remove.
	 */
	public void removeBUYSTOCK( BUYSTOCK obj )
	{
		if (obj == null)
		{
			return;
		}
		_BUYSTOCK.removeElement( obj );
	}
	
	/**
	 * Remove the the BUYSTOCK object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeBUYSTOCKAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BUYSTOCK.size() ) )
		{
			return;
		}
		
		_BUYSTOCK.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the CLOSUREOPT objects.
	 * @return the vector of CLOSUREOPT objects.
	 */
	public Vector getCLOSUREOPT()
	{
		return _CLOSUREOPT;
	}
	
	/**
	 * Get the CLOSUREOPT object at the specified index.
	 * @param index The index of the CLOSUREOPT object to get.
	 * @return the CLOSUREOPT object.
	 */
	public CLOSUREOPT getCLOSUREOPTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _CLOSUREOPT.size() ) )
		{
			return null;
		}
		
		return (CLOSUREOPT)( _CLOSUREOPT.elementAt( index ) );
	}
	
	/**
	 * Get the number of CLOSUREOPT objects.
	 * @return the number of CLOSUREOPT objects.
	 */
	public int getCLOSUREOPTCount()
	{
		if ( _CLOSUREOPT == null )
		{
			return 0;
		}
		else
		{
			return _CLOSUREOPT.size();
		}
	}

	/**
	 * Set the vector of CLOSUREOPT objects.
	 * @param newVector The vector of CLOSUREOPT objects.
	 */
	public void setCLOSUREOPT( Vector newVector )
	{
		if ( newVector == null )
		{
			_CLOSUREOPT.removeAllElements();
		}
		else
		{
			_CLOSUREOPT = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the CLOSUREOPT objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setCLOSUREOPT( XmlElement xml )
	{
		try 
		{
			_CLOSUREOPT.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "CLOSUREOPT".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.CLOSUREOPT" ).getName(), x );
					
					if (obj != null)
					{
						_CLOSUREOPT.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addCLOSUREOPT( CLOSUREOPT obj )
	{
		if (obj == null)
		{
			return;
		}
		_CLOSUREOPT.addElement( obj );
	}
	
	/**
	 * Set the value of the CLOSUREOPT object at the specified location.
	 * @param obj The CLOSUREOPT object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setCLOSUREOPTAt( CLOSUREOPT obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _CLOSUREOPT.size() ) )
		{
			return;
		}
		
		_CLOSUREOPT.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified CLOSUREOPT object.
	 * @param obj The CLOSUREOPT object to remove.
	 */
	public void removeCLOSUREOPT( CLOSUREOPT obj )
	{
		if (obj == null)
		{
			return;
		}
		_CLOSUREOPT.removeElement( obj );
	}
	
	/**
	 * Remove the the CLOSUREOPT object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeCLOSUREOPTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _CLOSUREOPT.size() ) )
		{
			return;
		}
		
		_CLOSUREOPT.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the INCOME objects.
	 * @return the vector of INCOME objects.
	 */
	public Vector getINCOME()
	{
		return _INCOME;
	}
	
	/**
	 * Get the INCOME object at the specified index.
	 * @param index The index of the INCOME object to get.
	 * @return the INCOME object.
	 */
	public INCOME getINCOMEAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _INCOME.size() ) )
		{
			return null;
		}
		
		return (INCOME)( _INCOME.elementAt( index ) );
	}
	
	/**
	 * Get the number of INCOME objects.
	 * @return the number of INCOME objects.
	 */
	public int getINCOMECount()
	{
		if ( _INCOME == null )
		{
			return 0;
		}
		else
		{
			return _INCOME.size();
		}
	}

	/**
	 * Set the vector of INCOME objects.
	 * @param newVector The vector of INCOME objects.
	 */
	public void setINCOME( Vector newVector )
	{
		if ( newVector == null )
		{
			_INCOME.removeAllElements();
		}
		else
		{
			_INCOME = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the INCOME objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setINCOME( XmlElement xml )
	{
		try 
		{
			_INCOME.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "INCOME".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.INCOME" ).getName(), x );
					
					if (obj != null)
					{
						_INCOME.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addINCOME( INCOME obj )
	{
		if (obj == null)
		{
			return;
		}
		_INCOME.addElement( obj );
	}
	
	/**
	 * Set the value of the INCOME object at the specified location.
	 * @param obj The INCOME object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setINCOMEAt( INCOME obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _INCOME.size() ) )
		{
			return;
		}
		
		_INCOME.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified INCOME object.
	 * @param obj The INCOME object to remove.
	 */
	public void removeINCOME( INCOME obj )
	{
		if (obj == null)
		{
			return;
		}
		_INCOME.removeElement( obj );
	}
	
	/**
	 * Remove the the INCOME object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeINCOMEAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _INCOME.size() ) )
		{
			return;
		}
		
		_INCOME.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the INVEXPENSE objects.
	 * @return the vector of INVEXPENSE objects.
	 */
	public Vector getINVEXPENSE()
	{
		return _INVEXPENSE;
	}
	
	/**
	 * Get the INVEXPENSE object at the specified index.
	 * @param index The index of the INVEXPENSE object to get.
	 * @return the INVEXPENSE object.
	 */
	public INVEXPENSE getINVEXPENSEAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _INVEXPENSE.size() ) )
		{
			return null;
		}
		
		return (INVEXPENSE)( _INVEXPENSE.elementAt( index ) );
	}
	
	/**
	 * Get the number of INVEXPENSE objects.
	 * @return the number of INVEXPENSE objects.
	 */
	public int getINVEXPENSECount()
	{
		if ( _INVEXPENSE == null )
		{
			return 0;
		}
		else
		{
			return _INVEXPENSE.size();
		}
	}

	/**
	 * Set the vector of INVEXPENSE objects.
	 * @param newVector The vector of INVEXPENSE objects.
	 */
	public void setINVEXPENSE( Vector newVector )
	{
		if ( newVector == null )
		{
			_INVEXPENSE.removeAllElements();
		}
		else
		{
			_INVEXPENSE = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the INVEXPENSE objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setINVEXPENSE( XmlElement xml )
	{
		try 
		{
			_INVEXPENSE.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "INVEXPENSE".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.INVEXPENSE" ).getName(), x );
					
					if (obj != null)
					{
						_INVEXPENSE.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addINVEXPENSE( INVEXPENSE obj )
	{
		if (obj == null)
		{
			return;
		}
		_INVEXPENSE.addElement( obj );
	}
	
	/**
	 * Set the value of the INVEXPENSE object at the specified location.
	 * @param obj The INVEXPENSE object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setINVEXPENSEAt( INVEXPENSE obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _INVEXPENSE.size() ) )
		{
			return;
		}
		
		_INVEXPENSE.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified INVEXPENSE object.
	 * @param obj The INVEXPENSE object to remove.
	 */
	public void removeINVEXPENSE( INVEXPENSE obj )
	{
		if (obj == null)
		{
			return;
		}
		_INVEXPENSE.removeElement( obj );
	}
	
	/**
	 * Remove the the INVEXPENSE object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeINVEXPENSEAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _INVEXPENSE.size() ) )
		{
			return;
		}
		
		_INVEXPENSE.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the JRNLFUND objects.
	 * @return the vector of JRNLFUND objects.
	 */
	public Vector getJRNLFUND()
	{
		return _JRNLFUND;
	}
	
	/**
	 * Get the JRNLFUND object at the specified index.
	 * @param index The index of the JRNLFUND object to get.
	 * @return the JRNLFUND object.
	 */
	public JRNLFUND getJRNLFUNDAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _JRNLFUND.size() ) )
		{
			return null;
		}
		
		return (JRNLFUND)( _JRNLFUND.elementAt( index ) );
	}
	
	/**
	 * Get the number of JRNLFUND objects.
	 * @return the number of JRNLFUND objects.
	 */
	public int getJRNLFUNDCount()
	{
		if ( _JRNLFUND == null )
		{
			return 0;
		}
		else
		{
			return _JRNLFUND.size();
		}
	}

	/**
	 * Set the vector of JRNLFUND objects.
	 * @param newVector The vector of JRNLFUND objects.
	 */
	public void setJRNLFUND( Vector newVector )
	{
		if ( newVector == null )
		{
			_JRNLFUND.removeAllElements();
		}
		else
		{
			_JRNLFUND = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the JRNLFUND objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setJRNLFUND( XmlElement xml )
	{
		try 
		{
			_JRNLFUND.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "JRNLFUND".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.JRNLFUND" ).getName(), x );
					
					if (obj != null)
					{
						_JRNLFUND.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addJRNLFUND( JRNLFUND obj )
	{
		if (obj == null)
		{
			return;
		}
		_JRNLFUND.addElement( obj );
	}
	
	/**
	 * Set the value of the JRNLFUND object at the specified location.
	 * @param obj The JRNLFUND object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setJRNLFUNDAt( JRNLFUND obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _JRNLFUND.size() ) )
		{
			return;
		}
		
		_JRNLFUND.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified JRNLFUND object.
	 * @param obj The JRNLFUND object to remove.
	 */
	public void removeJRNLFUND( JRNLFUND obj )
	{
		if (obj == null)
		{
			return;
		}
		_JRNLFUND.removeElement( obj );
	}
	
	/**
	 * Remove the the JRNLFUND object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeJRNLFUNDAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _JRNLFUND.size() ) )
		{
			return;
		}
		
		_JRNLFUND.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the JRNLSEC objects.
	 * @return the vector of JRNLSEC objects.
	 */
	public Vector getJRNLSEC()
	{
		return _JRNLSEC;
	}
	
	/**
	 * Get the JRNLSEC object at the specified index.
	 * @param index The index of the JRNLSEC object to get.
	 * @return the JRNLSEC object.
	 */
	public JRNLSEC getJRNLSECAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _JRNLSEC.size() ) )
		{
			return null;
		}
		
		return (JRNLSEC)( _JRNLSEC.elementAt( index ) );
	}
	
	/**
	 * Get the number of JRNLSEC objects.
	 * @return the number of JRNLSEC objects.
	 */
	public int getJRNLSECCount()
	{
		if ( _JRNLSEC == null )
		{
			return 0;
		}
		else
		{
			return _JRNLSEC.size();
		}
	}

	/**
	 * Set the vector of JRNLSEC objects.
	 * @param newVector The vector of JRNLSEC objects.
	 */
	public void setJRNLSEC( Vector newVector )
	{
		if ( newVector == null )
		{
			_JRNLSEC.removeAllElements();
		}
		else
		{
			_JRNLSEC = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the JRNLSEC objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setJRNLSEC( XmlElement xml )
	{
		try 
		{
			_JRNLSEC.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "JRNLSEC".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.JRNLSEC" ).getName(), x );
					
					if (obj != null)
					{
						_JRNLSEC.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addJRNLSEC( JRNLSEC obj )
	{
		if (obj == null)
		{
			return;
		}
		_JRNLSEC.addElement( obj );
	}
	
	/**
	 * Set the value of the JRNLSEC object at the specified location.
	 * @param obj The JRNLSEC object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setJRNLSECAt( JRNLSEC obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _JRNLSEC.size() ) )
		{
			return;
		}
		
		_JRNLSEC.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified JRNLSEC object.
	 * @param obj The JRNLSEC object to remove.
	 */
	public void removeJRNLSEC( JRNLSEC obj )
	{
		if (obj == null)
		{
			return;
		}
		_JRNLSEC.removeElement( obj );
	}
	
	/**
	 * Remove the the JRNLSEC object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeJRNLSECAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _JRNLSEC.size() ) )
		{
			return;
		}
		
		_JRNLSEC.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the MARGININTEREST objects.
	 * @return the vector of MARGININTEREST objects.
	 */
	public Vector getMARGININTEREST()
	{
		return _MARGININTEREST;
	}
	
	/**
	 * Get the MARGININTEREST object at the specified index.
	 * @param index The index of the MARGININTEREST object to get.
	 * @return the MARGININTEREST object.
	 */
	public MARGININTEREST getMARGININTERESTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _MARGININTEREST.size() ) )
		{
			return null;
		}
		
		return (MARGININTEREST)( _MARGININTEREST.elementAt( index ) );
	}
	
	/**
	 * Get the number of MARGININTEREST objects.
	 * @return the number of MARGININTEREST objects.
	 */
	public int getMARGININTERESTCount()
	{
		if ( _MARGININTEREST == null )
		{
			return 0;
		}
		else
		{
			return _MARGININTEREST.size();
		}
	}

	/**
	 * Set the vector of MARGININTEREST objects.
	 * @param newVector The vector of MARGININTEREST objects.
	 */
	public void setMARGININTEREST( Vector newVector )
	{
		if ( newVector == null )
		{
			_MARGININTEREST.removeAllElements();
		}
		else
		{
			_MARGININTEREST = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the MARGININTEREST objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setMARGININTEREST( XmlElement xml )
	{
		try 
		{
			_MARGININTEREST.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "MARGININTEREST".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.MARGININTEREST" ).getName(), x );
					
					if (obj != null)
					{
						_MARGININTEREST.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addMARGININTEREST( MARGININTEREST obj )
	{
		if (obj == null)
		{
			return;
		}
		_MARGININTEREST.addElement( obj );
	}
	
	/**
	 * Set the value of the MARGININTEREST object at the specified location.
	 * @param obj The MARGININTEREST object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setMARGININTERESTAt( MARGININTEREST obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _MARGININTEREST.size() ) )
		{
			return;
		}
		
		_MARGININTEREST.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified MARGININTEREST object.
	 * @param obj The MARGININTEREST object to remove.
	 */
	public void removeMARGININTEREST( MARGININTEREST obj )
	{
		if (obj == null)
		{
			return;
		}
		_MARGININTEREST.removeElement( obj );
	}
	
	/**
	 * Remove the the MARGININTEREST object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeMARGININTERESTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _MARGININTEREST.size() ) )
		{
			return;
		}
		
		_MARGININTEREST.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the REINVEST objects.
	 * @return the vector of REINVEST objects.
	 */
	public Vector getREINVEST()
	{
		return _REINVEST;
	}
	
	/**
	 * Get the REINVEST object at the specified index.
	 * @param index The index of the REINVEST object to get.
	 * @return the REINVEST object.
	 */
	public REINVEST getREINVESTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _REINVEST.size() ) )
		{
			return null;
		}
		
		return (REINVEST)( _REINVEST.elementAt( index ) );
	}
	
	/**
	 * Get the number of REINVEST objects.
	 * @return the number of REINVEST objects.
	 */
	public int getREINVESTCount()
	{
		if ( _REINVEST == null )
		{
			return 0;
		}
		else
		{
			return _REINVEST.size();
		}
	}

	/**
	 * Set the vector of REINVEST objects.
	 * @param newVector The vector of REINVEST objects.
	 */
	public void setREINVEST( Vector newVector )
	{
		if ( newVector == null )
		{
			_REINVEST.removeAllElements();
		}
		else
		{
			_REINVEST = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the REINVEST objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setREINVEST( XmlElement xml )
	{
		try 
		{
			_REINVEST.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "REINVEST".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.REINVEST" ).getName(), x );
					
					if (obj != null)
					{
						_REINVEST.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addREINVEST( REINVEST obj )
	{
		if (obj == null)
		{
			return;
		}
		_REINVEST.addElement( obj );
	}
	
	/**
	 * Set the value of the REINVEST object at the specified location.
	 * @param obj The REINVEST object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setREINVESTAt( REINVEST obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _REINVEST.size() ) )
		{
			return;
		}
		
		_REINVEST.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified REINVEST object.
	 * @param obj The REINVEST object to remove.
	 */
	public void removeREINVEST( REINVEST obj )
	{
		if (obj == null)
		{
			return;
		}
		_REINVEST.removeElement( obj );
	}
	
	/**
	 * Remove the the REINVEST object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeREINVESTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _REINVEST.size() ) )
		{
			return;
		}
		
		_REINVEST.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the RETOFCAP objects.
	 * @return the vector of RETOFCAP objects.
	 */
	public Vector getRETOFCAP()
	{
		return _RETOFCAP;
	}
	
	/**
	 * Get the RETOFCAP object at the specified index.
	 * @param index The index of the RETOFCAP object to get.
	 * @return the RETOFCAP object.
	 */
	public RETOFCAP getRETOFCAPAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _RETOFCAP.size() ) )
		{
			return null;
		}
		
		return (RETOFCAP)( _RETOFCAP.elementAt( index ) );
	}
	
	/**
	 * Get the number of RETOFCAP objects.
	 * @return the number of RETOFCAP objects.
	 */
	public int getRETOFCAPCount()
	{
		if ( _RETOFCAP == null )
		{
			return 0;
		}
		else
		{
			return _RETOFCAP.size();
		}
	}

	/**
	 * Set the vector of RETOFCAP objects.
	 * @param newVector The vector of RETOFCAP objects.
	 */
	public void setRETOFCAP( Vector newVector )
	{
		if ( newVector == null )
		{
			_RETOFCAP.removeAllElements();
		}
		else
		{
			_RETOFCAP = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the RETOFCAP objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setRETOFCAP( XmlElement xml )
	{
		try 
		{
			_RETOFCAP.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "RETOFCAP".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.RETOFCAP" ).getName(), x );
					
					if (obj != null)
					{
						_RETOFCAP.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addRETOFCAP( RETOFCAP obj )
	{
		if (obj == null)
		{
			return;
		}
		_RETOFCAP.addElement( obj );
	}
	
	/**
	 * Set the value of the RETOFCAP object at the specified location.
	 * @param obj The RETOFCAP object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setRETOFCAPAt( RETOFCAP obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _RETOFCAP.size() ) )
		{
			return;
		}
		
		_RETOFCAP.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified RETOFCAP object.
	 * @param obj The RETOFCAP object to remove.
	 */
	public void removeRETOFCAP( RETOFCAP obj )
	{
		if (obj == null)
		{
			return;
		}
		_RETOFCAP.removeElement( obj );
	}
	
	/**
	 * Remove the the RETOFCAP object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeRETOFCAPAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _RETOFCAP.size() ) )
		{
			return;
		}
		
		_RETOFCAP.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the SELLDEBT objects.
	 * @return the vector of SELLDEBT objects.
	 */
	public Vector getSELLDEBT()
	{
		return _SELLDEBT;
	}
	
	/**
	 * Get the SELLDEBT object at the specified index.
	 * @param index The index of the SELLDEBT object to get.
	 * @return the SELLDEBT object.
	 */
	public SELLDEBT getSELLDEBTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLDEBT.size() ) )
		{
			return null;
		}
		
		return (SELLDEBT)( _SELLDEBT.elementAt( index ) );
	}
	
	/**
	 * Get the number of SELLDEBT objects.
	 * @return the number of SELLDEBT objects.
	 */
	public int getSELLDEBTCount()
	{
		if ( _SELLDEBT == null )
		{
			return 0;
		}
		else
		{
			return _SELLDEBT.size();
		}
	}

	/**
	 * Set the vector of SELLDEBT objects.
	 * @param newVector The vector of SELLDEBT objects.
	 */
	public void setSELLDEBT( Vector newVector )
	{
		if ( newVector == null )
		{
			_SELLDEBT.removeAllElements();
		}
		else
		{
			_SELLDEBT = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the SELLDEBT objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setSELLDEBT( XmlElement xml )
	{
		try 
		{
			_SELLDEBT.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "SELLDEBT".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.SELLDEBT" ).getName(), x );
					
					if (obj != null)
					{
						_SELLDEBT.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addSELLDEBT( SELLDEBT obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLDEBT.addElement( obj );
	}
	
	/**
	 * Set the value of the SELLDEBT object at the specified location.
	 * @param obj The SELLDEBT object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setSELLDEBTAt( SELLDEBT obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _SELLDEBT.size() ) )
		{
			return;
		}
		
		_SELLDEBT.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified SELLDEBT object.
	 * @param obj The SELLDEBT object to remove.
	 */
	public void removeSELLDEBT( SELLDEBT obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLDEBT.removeElement( obj );
	}
	
	/**
	 * Remove the the SELLDEBT object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeSELLDEBTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLDEBT.size() ) )
		{
			return;
		}
		
		_SELLDEBT.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the SELLMF objects.
	 * @return the vector of SELLMF objects.
	 */
	public Vector getSELLMF()
	{
		return _SELLMF;
	}
	
	/**
	 * Get the SELLMF object at the specified index.
	 * @param index The index of the SELLMF object to get.
	 * @return the SELLMF object.
	 */
	public SELLMF getSELLMFAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLMF.size() ) )
		{
			return null;
		}
		
		return (SELLMF)( _SELLMF.elementAt( index ) );
	}
	
	/**
	 * Get the number of SELLMF objects.
	 * @return the number of SELLMF objects.
	 */
	public int getSELLMFCount()
	{
		if ( _SELLMF == null )
		{
			return 0;
		}
		else
		{
			return _SELLMF.size();
		}
	}

	/**
	 * Set the vector of SELLMF objects.
	 * @param newVector The vector of SELLMF objects.
	 */
	public void setSELLMF( Vector newVector )
	{
		if ( newVector == null )
		{
			_SELLMF.removeAllElements();
		}
		else
		{
			_SELLMF = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the SELLMF objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setSELLMF( XmlElement xml )
	{
		try 
		{
			_SELLMF.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "SELLMF".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.SELLMF" ).getName(), x );
					
					if (obj != null)
					{
						_SELLMF.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addSELLMF( SELLMF obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLMF.addElement( obj );
	}
	
	/**
	 * Set the value of the SELLMF object at the specified location.
	 * @param obj The SELLMF object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setSELLMFAt( SELLMF obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _SELLMF.size() ) )
		{
			return;
		}
		
		_SELLMF.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified SELLMF object.
	 * @param obj The SELLMF object to remove.
	 */
	public void removeSELLMF( SELLMF obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLMF.removeElement( obj );
	}
	
	/**
	 * Remove the the SELLMF object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeSELLMFAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLMF.size() ) )
		{
			return;
		}
		
		_SELLMF.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the SELLOPT objects.
	 * @return the vector of SELLOPT objects.
	 */
	public Vector getSELLOPT()
	{
		return _SELLOPT;
	}
	
	/**
	 * Get the SELLOPT object at the specified index.
	 * @param index The index of the SELLOPT object to get.
	 * @return the SELLOPT object.
	 */
	public SELLOPT getSELLOPTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLOPT.size() ) )
		{
			return null;
		}
		
		return (SELLOPT)( _SELLOPT.elementAt( index ) );
	}
	
	/**
	 * Get the number of SELLOPT objects.
	 * @return the number of SELLOPT objects.
	 */
	public int getSELLOPTCount()
	{
		if ( _SELLOPT == null )
		{
			return 0;
		}
		else
		{
			return _SELLOPT.size();
		}
	}

	/**
	 * Set the vector of SELLOPT objects.
	 * @param newVector The vector of SELLOPT objects.
	 */
	public void setSELLOPT( Vector newVector )
	{
		if ( newVector == null )
		{
			_SELLOPT.removeAllElements();
		}
		else
		{
			_SELLOPT = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the SELLOPT objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setSELLOPT( XmlElement xml )
	{
		try 
		{
			_SELLOPT.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "SELLOPT".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.SELLOPT" ).getName(), x );
					
					if (obj != null)
					{
						_SELLOPT.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addSELLOPT( SELLOPT obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLOPT.addElement( obj );
	}
	
	/**
	 * Set the value of the SELLOPT object at the specified location.
	 * @param obj The SELLOPT object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setSELLOPTAt( SELLOPT obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _SELLOPT.size() ) )
		{
			return;
		}
		
		_SELLOPT.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified SELLOPT object.
	 * @param obj The SELLOPT object to remove.
	 */
	public void removeSELLOPT( SELLOPT obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLOPT.removeElement( obj );
	}
	
	/**
	 * Remove the the SELLOPT object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeSELLOPTAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLOPT.size() ) )
		{
			return;
		}
		
		_SELLOPT.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the SELLOTHER objects.
	 * @return the vector of SELLOTHER objects.
	 */
	public Vector getSELLOTHER()
	{
		return _SELLOTHER;
	}
	
	/**
	 * Get the SELLOTHER object at the specified index.
	 * @param index The index of the SELLOTHER object to get.
	 * @return the SELLOTHER object.
	 */
	public SELLOTHER getSELLOTHERAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLOTHER.size() ) )
		{
			return null;
		}
		
		return (SELLOTHER)( _SELLOTHER.elementAt( index ) );
	}
	
	/**
	 * Get the number of SELLOTHER objects.
	 * @return the number of SELLOTHER objects.
	 */
	public int getSELLOTHERCount()
	{
		if ( _SELLOTHER == null )
		{
			return 0;
		}
		else
		{
			return _SELLOTHER.size();
		}
	}

	/**
	 * Set the vector of SELLOTHER objects.
	 * @param newVector The vector of SELLOTHER objects.
	 */
	public void setSELLOTHER( Vector newVector )
	{
		if ( newVector == null )
		{
			_SELLOTHER.removeAllElements();
		}
		else
		{
			_SELLOTHER = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the SELLOTHER objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setSELLOTHER( XmlElement xml )
	{
		try 
		{
			_SELLOTHER.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "SELLOTHER".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.SELLOTHER" ).getName(), x );
					
					if (obj != null)
					{
						_SELLOTHER.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addSELLOTHER( SELLOTHER obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLOTHER.addElement( obj );
	}
	
	/**
	 * Set the value of the SELLOTHER object at the specified location.
	 * @param obj The SELLOTHER object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setSELLOTHERAt( SELLOTHER obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _SELLOTHER.size() ) )
		{
			return;
		}
		
		_SELLOTHER.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified SELLOTHER object.
	 * @param obj The SELLOTHER object to remove.
	 */
	public void removeSELLOTHER( SELLOTHER obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLOTHER.removeElement( obj );
	}
	
	/**
	 * Remove the the SELLOTHER object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeSELLOTHERAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLOTHER.size() ) )
		{
			return;
		}
		
		_SELLOTHER.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the SELLSTOCK objects.
	 * @return the vector of SELLSTOCK objects.
	 */
	public Vector getSELLSTOCK()
	{
		return _SELLSTOCK;
	}
	
	/**
	 * Get the SELLSTOCK object at the specified index.
	 * @param index The index of the SELLSTOCK object to get.
	 * @return the SELLSTOCK object.
	 */
	public SELLSTOCK getSELLSTOCKAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLSTOCK.size() ) )
		{
			return null;
		}
		
		return (SELLSTOCK)( _SELLSTOCK.elementAt( index ) );
	}
	
	/**
	 * Get the number of SELLSTOCK objects.
	 * @return the number of SELLSTOCK objects.
	 */
	public int getSELLSTOCKCount()
	{
		if ( _SELLSTOCK == null )
		{
			return 0;
		}
		else
		{
			return _SELLSTOCK.size();
		}
	}

	/**
	 * Set the vector of SELLSTOCK objects.
	 * @param newVector The vector of SELLSTOCK objects.
	 */
	public void setSELLSTOCK( Vector newVector )
	{
		if ( newVector == null )
		{
			_SELLSTOCK.removeAllElements();
		}
		else
		{
			_SELLSTOCK = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the SELLSTOCK objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setSELLSTOCK( XmlElement xml )
	{
		try 
		{
			_SELLSTOCK.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "SELLSTOCK".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.SELLSTOCK" ).getName(), x );
					
					if (obj != null)
					{
						_SELLSTOCK.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addSELLSTOCK( SELLSTOCK obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLSTOCK.addElement( obj );
	}
	
	/**
	 * Set the value of the SELLSTOCK object at the specified location.
	 * @param obj The SELLSTOCK object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setSELLSTOCKAt( SELLSTOCK obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _SELLSTOCK.size() ) )
		{
			return;
		}
		
		_SELLSTOCK.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified SELLSTOCK object.
	 * @param obj The SELLSTOCK object to remove.
	 */
	public void removeSELLSTOCK( SELLSTOCK obj )
	{
		if (obj == null)
		{
			return;
		}
		_SELLSTOCK.removeElement( obj );
	}
	
	/**
	 * Remove the the SELLSTOCK object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeSELLSTOCKAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SELLSTOCK.size() ) )
		{
			return;
		}
		
		_SELLSTOCK.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the SPLIT objects.
	 * @return the vector of SPLIT objects.
	 */
	public Vector getSPLIT()
	{
		return _SPLIT;
	}
	
	/**
	 * Get the SPLIT object at the specified index.
	 * @param index The index of the SPLIT object to get.
	 * @return the SPLIT object.
	 */
	public SPLIT getSPLITAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SPLIT.size() ) )
		{
			return null;
		}
		
		return (SPLIT)( _SPLIT.elementAt( index ) );
	}
	
	/**
	 * Get the number of SPLIT objects.
	 * @return the number of SPLIT objects.
	 */
	public int getSPLITCount()
	{
		if ( _SPLIT == null )
		{
			return 0;
		}
		else
		{
			return _SPLIT.size();
		}
	}

	/**
	 * Set the vector of SPLIT objects.
	 * @param newVector The vector of SPLIT objects.
	 */
	public void setSPLIT( Vector newVector )
	{
		if ( newVector == null )
		{
			_SPLIT.removeAllElements();
		}
		else
		{
			_SPLIT = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the SPLIT objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setSPLIT( XmlElement xml )
	{
		try 
		{
			_SPLIT.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "SPLIT".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.SPLIT" ).getName(), x );
					
					if (obj != null)
					{
						_SPLIT.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addSPLIT( SPLIT obj )
	{
		if (obj == null)
		{
			return;
		}
		_SPLIT.addElement( obj );
	}
	
	/**
	 * Set the value of the SPLIT object at the specified location.
	 * @param obj The SPLIT object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setSPLITAt( SPLIT obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _SPLIT.size() ) )
		{
			return;
		}
		
		_SPLIT.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified SPLIT object.
	 * @param obj The SPLIT object to remove.
	 */
	public void removeSPLIT( SPLIT obj )
	{
		if (obj == null)
		{
			return;
		}
		_SPLIT.removeElement( obj );
	}
	
	/**
	 * Remove the the SPLIT object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeSPLITAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _SPLIT.size() ) )
		{
			return;
		}
		
		_SPLIT.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the TRANSFER objects.
	 * @return the vector of TRANSFER objects.
	 */
	public Vector getTRANSFER()
	{
		return _TRANSFER;
	}
	
	/**
	 * Get the TRANSFER object at the specified index.
	 * @param index The index of the TRANSFER object to get.
	 * @return the TRANSFER object.
	 */
	public TRANSFER getTRANSFERAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _TRANSFER.size() ) )
		{
			return null;
		}
		
		return (TRANSFER)( _TRANSFER.elementAt( index ) );
	}
	
	/**
	 * Get the number of TRANSFER objects.
	 * @return the number of TRANSFER objects.
	 */
	public int getTRANSFERCount()
	{
		if ( _TRANSFER == null )
		{
			return 0;
		}
		else
		{
			return _TRANSFER.size();
		}
	}

	/**
	 * Set the vector of TRANSFER objects.
	 * @param newVector The vector of TRANSFER objects.
	 */
	public void setTRANSFER( Vector newVector )
	{
		if ( newVector == null )
		{
			_TRANSFER.removeAllElements();
		}
		else
		{
			_TRANSFER = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the TRANSFER objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setTRANSFER( XmlElement xml )
	{
		try 
		{
			_TRANSFER.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "TRANSFER".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.TRANSFER" ).getName(), x );
					
					if (obj != null)
					{
						_TRANSFER.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addTRANSFER( TRANSFER obj )
	{
		if (obj == null)
		{
			return;
		}
		_TRANSFER.addElement( obj );
	}
	
	/**
	 * Set the value of the TRANSFER object at the specified location.
	 * @param obj The TRANSFER object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setTRANSFERAt( TRANSFER obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _TRANSFER.size() ) )
		{
			return;
		}
		
		_TRANSFER.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified TRANSFER object.
	 * @param obj The TRANSFER object to remove.
	 */
	public void removeTRANSFER( TRANSFER obj )
	{
		if (obj == null)
		{
			return;
		}
		_TRANSFER.removeElement( obj );
	}
	
	/**
	 * Remove the the TRANSFER object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeTRANSFERAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _TRANSFER.size() ) )
		{
			return;
		}
		
		_TRANSFER.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the BLNFCHANGEMIX objects.
	 * @return the vector of BLNFCHANGEMIX objects.
	 */
	public Vector getBLNFCHANGEMIX()
	{
		return _BLNFCHANGEMIX;
	}
	
	/**
	 * Get the BLNFCHANGEMIX object at the specified index.
	 * @param index The index of the BLNFCHANGEMIX object to get.
	 * @return the BLNFCHANGEMIX object.
	 */
	public BLNFCHANGEMIX getBLNFCHANGEMIXAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BLNFCHANGEMIX.size() ) )
		{
			return null;
		}
		
		return (BLNFCHANGEMIX)( _BLNFCHANGEMIX.elementAt( index ) );
	}
	
	/**
	 * Get the number of BLNFCHANGEMIX objects.
	 * @return the number of BLNFCHANGEMIX objects.
	 */
	public int getBLNFCHANGEMIXCount()
	{
		if ( _BLNFCHANGEMIX == null )
		{
			return 0;
		}
		else
		{
			return _BLNFCHANGEMIX.size();
		}
	}

	/**
	 * Set the vector of BLNFCHANGEMIX objects.
	 * @param newVector The vector of BLNFCHANGEMIX objects.
	 */
	public void setBLNFCHANGEMIX( Vector newVector )
	{
		if ( newVector == null )
		{
			_BLNFCHANGEMIX.removeAllElements();
		}
		else
		{
			_BLNFCHANGEMIX = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the BLNFCHANGEMIX objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setBLNFCHANGEMIX( XmlElement xml )
	{
		try 
		{
			_BLNFCHANGEMIX.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				// The XML tag contains a dot while the field, type and method names do not, so a
				// renaming edit must keep this string with the dot, or these children will never
				// be read back.
				if ( "BLNF.CHANGEMIX".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCHANGEMIX" ).getName(), x );
					
					if (obj != null)
					{
						_BLNFCHANGEMIX.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addBLNFCHANGEMIX( BLNFCHANGEMIX obj )
	{
		if (obj == null)
		{
			return;
		}
		_BLNFCHANGEMIX.addElement( obj );
	}
	
	/**
	 * Set the value of the BLNFCHANGEMIX object at the specified location.
	 * @param obj The BLNFCHANGEMIX object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setBLNFCHANGEMIXAt( BLNFCHANGEMIX obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _BLNFCHANGEMIX.size() ) )
		{
			return;
		}
		
		_BLNFCHANGEMIX.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified BLNFCHANGEMIX object.
	 * @param obj The BLNFCHANGEMIX object to remove.
	 */
	public void removeBLNFCHANGEMIX( BLNFCHANGEMIX obj )
	{
		if (obj == null)
		{
			return;
		}
		_BLNFCHANGEMIX.removeElement( obj );
	}
	
	/**
	 * Remove the the BLNFCHANGEMIX object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeBLNFCHANGEMIXAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _BLNFCHANGEMIX.size() ) )
		{
			return;
		}
		
		_BLNFCHANGEMIX.removeElementAt( index );
	}
	
	/**
	 * Get the vector holding the INVBANKTRAN objects.
	 * @return the vector of INVBANKTRAN objects.
	 */
	public Vector getINVBANKTRAN()
	{
		return _INVBANKTRAN;
	}
	
	/**
	 * Get the INVBANKTRAN object at the specified index.
	 * @param index The index of the INVBANKTRAN object to get.
	 * @return the INVBANKTRAN object.
	 */
	public INVBANKTRAN getINVBANKTRANAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _INVBANKTRAN.size() ) )
		{
			return null;
		}
		
		return (INVBANKTRAN)( _INVBANKTRAN.elementAt( index ) );
	}
	
	/**
	 * Get the number of INVBANKTRAN objects.
	 * @return the number of INVBANKTRAN objects.
	 */
	public int getINVBANKTRANCount()
	{
		if ( _INVBANKTRAN == null )
		{
			return 0;
		}
		else
		{
			return _INVBANKTRAN.size();
		}
	}

	/**
	 * Set the vector of INVBANKTRAN objects.
	 * @param newVector The vector of INVBANKTRAN objects.
	 */
	public void setINVBANKTRAN( Vector newVector )
	{
		if ( newVector == null )
		{
			_INVBANKTRAN.removeAllElements();
		}
		else
		{
			_INVBANKTRAN = (Vector)( newVector.clone() );
		}
	}
	
	/**
	 * Set the the vector of the INVBANKTRAN objects from the XML tree.
	 * @param xml The XML object to extract the data from.
	 */
	public void
	setINVBANKTRAN( XmlElement xml )
	{
		try 
		{
			_INVBANKTRAN.removeAllElements();
			
			if (xml == null)
			{
				return;
			}
		
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ( "INVBANKTRAN".equals( x.getName() ) )
				{
					Object obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.INVBANKTRAN" ).getName(), x );
					
					if (obj != null)
					{
						_INVBANKTRAN.addElement( obj );
					}
				}
			}
		} 
		catch (Throwable x) 
		{
			throw rethrow( x );
		}
	}
	
	public void addINVBANKTRAN( INVBANKTRAN obj )
	{
		if (obj == null)
		{
			return;
		}
		_INVBANKTRAN.addElement( obj );
	}
	
	/**
	 * Set the value of the INVBANKTRAN object at the specified location.
	 * @param obj The INVBANKTRAN object to set.
	 * @prarm index The index of the object to set.
	 */
	public void setINVBANKTRANAt( INVBANKTRAN obj, int index )
	{
		if ( obj == null )
		{
			return;
		}
		if ( ( index < 0 ) || ( index >= _INVBANKTRAN.size() ) )
		{
			return;
		}
		
		_INVBANKTRAN.setElementAt( obj, index);
	}
	
	/**
	 * Remove the specified INVBANKTRAN object.
	 * @param obj The INVBANKTRAN object to remove.
	 */
	public void removeINVBANKTRAN( INVBANKTRAN obj )
	{
		if (obj == null)
		{
			return;
		}
		_INVBANKTRAN.removeElement( obj );
	}
	
	/**
	 * Remove the the INVBANKTRAN object at the specified location.
	 * @param index The index of the object to remove.
	 */
	public void removeINVBANKTRANAt( int index )
	{
		if ( ( index < 0 ) || ( index >= _INVBANKTRAN.size() ) )
		{
			return;
		}
		
		_INVBANKTRAN.removeElementAt( index );
	}
	
	public String getXmlTagName()
	{
		return "INVTRANLIST";
	}
	
	/**
	 * Static twin of getXmlTagName, so the tag is available without an instance; the two strings
	 * must stay the same as each other and as the literals used in fromXml and toXml.
	 */
	public static String getClassXmlTagName()
	{
		return "INVTRANLIST";
	}
	
	/**
	 * No validation is carried out; every instance reports itself valid, including one whose
	 * fields are all empty.
	 */
	public boolean isValid()
	{
		return true;
	}

	/**
	 * Populate the fields from the specified XML tree.
	 * @param xml The XML tree to populate from.
	 */
	public void fromXml( XmlElement xml )
	{
		if (xml == null)
		{
			return;
		}
		
		// Accepts either the INVTRANLIST element itself or a parent that contains one; only the
		// first matching child is used, by way of getSubElement. If none exists, the object is
		// left untouched, including any earlier contents.
		if ( !"INVTRANLIST".equals( xml.getName() ) )
		{
			xml = xml.getSubElement("INVTRANLIST");
		}
		if (xml == null)
		{
			return;
		}
		
		// DTSTART and DTEND are taken as raw strings with no format checking; an absent child
		// presumably gives whatever getData returns for a missing tag, which then replaces the
		// previous value.
		setDTSTART( xml.getData("DTSTART") );
		setDTEND( xml.getData("DTEND") );
		// Each list setter scans the same element's direct children for its own tag and clears its
		// list first, so calling fromXml again replaces all lists instead of merging. Because each
		// type is collected into its own list, the relative order of different transaction types
		// in the input is lost; toXml writes them grouped in the fixed order below.
		setBUYDEBT( xml );
		setBUYMF( xml );
		setBUYOPT( xml );
		setBUYOTHER( xml );
		setBUYSTOCK( xml );
		setCLOSUREOPT( xml );
		setINCOME( xml );
		setINVEXPENSE( xml );
		setJRNLFUND( xml );
		setJRNLSEC( xml );
		setMARGININTEREST( xml );
		setREINVEST( xml );
		setRETOFCAP( xml );
		setSELLDEBT( xml );
		setSELLMF( xml );
		setSELLOPT( xml );
		setSELLOTHER( xml );
		setSELLSTOCK( xml );
		setSPLIT( xml );
		setTRANSFER( xml );
		setBLNFCHANGEMIX( xml );
		setINVBANKTRAN( xml );
	}

	/**
	 * Serialize to some other output stream.
	 * @param stream The output stream to which data will be serialized
	 * @param indent Not used.
	 * @param embed_files If true, file data will be embedded in the XML document
	 */

	public void
	toXml( OutputStream stream, String indent, boolean embed_files )
	{
		// The indent argument is ignored. A plain stream is wrapped in FormattedOutputStream here,
		// whereas the two-argument overload would wrap it in RawOutputStream, so this overload is
		// the one that produces indented output.
		if ( stream instanceof XmlOutputStream )
		{
			toXml( stream, embed_files );
		}
		else
		{
			XmlOutputStream out = new FormattedOutputStream( stream );
			toXml( out, embed_files );
		}
	}
	
	/**
	 * Serialize to some other output stream.
	 * @param stream The output stream to which data will be serialized
	 * @param embed_files If true, files will be embedded in the XML.
	 */
	public void toXml( OutputStream stream, boolean embed_files )
	{
		XmlOutputStream out = null;
		
		if ( stream instanceof XmlOutputStream )
		{
			out = (XmlOutputStream)stream;
		}
		else
		{
			// A plain OutputStream gets unformatted output; only a FormattedOutputStream passed
			// in, or one created by the three-argument overload, adds indentation.
			out = new RawOutputStream( stream );
		}
	
		out.writeStartTag( "INVTRANLIST", false );
		// The indentation increment and the decrement below must stay paired, or the tags that
		// follow in the same stream will be misindented. If a write in between throws, the
		// decrement is skipped.
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		
		// The child order written here is the element order of the output document; it matches the
		// order in which fromXml reads, and changing it changes the XML produced.
		out.write( "DTSTART", getDTSTART() );
		out.write( "DTEND", getDTEND() );
		// A null tag name lets each element in the vector write its own tag; an empty vector
		// writes nothing for that type.
		out.write( null, getBUYDEBT(), embed_files );
		out.write( null, getBUYMF(), embed_files );
		out.write( null, getBUYOPT(), embed_files );
		out.write( null, getBUYOTHER(), embed_files );
		out.write( null, getBUYSTOCK(), embed_files );
		out.write( null, getCLOSUREOPT(), embed_files );
		out.write( null, getINCOME(), embed_files );
		out.write( null, getINVEXPENSE(), embed_files );
		out.write( null, getJRNLFUND(), embed_files );
		out.write( null, getJRNLSEC(), embed_files );
		out.write( null, getMARGININTEREST(), embed_files );
		out.write( null, getREINVEST(), embed_files );
		out.write( null, getRETOFCAP(), embed_files );
		out.write( null, getSELLDEBT(), embed_files );
		out.write( null, getSELLMF(), embed_files );
		out.write( null, getSELLOPT(), embed_files );
		out.write( null, getSELLOTHER(), embed_files );
		out.write( null, getSELLSTOCK(), embed_files );
		out.write( null, getSPLIT(), embed_files );
		out.write( null, getTRANSFER(), embed_files );
		out.write( null, getBLNFCHANGEMIX(), embed_files );
		out.write( null, getINVBANKTRAN(), embed_files );
		
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag( "INVTRANLIST" );
	}
	
	/**
	 * Rethrow the given throwable unchanged, without having to declare checked exceptions.
	 */
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		// Generic sneaky throw: the cast to T is erased at runtime, so the original Throwable,
		// checked or not, propagates unchanged and unwrapped. The declared RuntimeException return
		// type is never produced; it only lets callers write "throw rethrow(x)" so the compiler
		// sees the branch end.
		throw (T)thrown;
	}
	
	/**
	 * The dates start as null until they are set or read from XML; toXml passes them to the stream
	 * unchanged.
	 */
	protected String _DTSTART = null;
	protected String _DTEND = null;
	/**
	 * Every list starts out as an empty, non-null Vector, so indexed access and size checks work
	 * on a fresh instance and on one built from null XML.
	 */
	protected Vector _BUYDEBT = new Vector();
	protected Vector _BUYMF = new Vector();
	protected Vector _BUYOPT = new Vector();
	protected Vector _BUYOTHER = new Vector();
	protected Vector _BUYSTOCK = new Vector();
	protected Vector _CLOSUREOPT = new Vector();
	protected Vector _INCOME = new Vector();
	protected Vector _INVEXPENSE = new Vector();
	protected Vector _JRNLFUND = new Vector();
	protected Vector _JRNLSEC = new Vector();
	protected Vector _MARGININTEREST = new Vector();
	protected Vector _REINVEST = new Vector();
	protected Vector _RETOFCAP = new Vector();
	protected Vector _SELLDEBT = new Vector();
	protected Vector _SELLMF = new Vector();
	protected Vector _SELLOPT = new Vector();
	protected Vector _SELLOTHER = new Vector();
	protected Vector _SELLSTOCK = new Vector();
	protected Vector _SPLIT = new Vector();
	protected Vector _TRANSFER = new Vector();
	protected Vector _BLNFCHANGEMIX = new Vector();
	protected Vector _INVBANKTRAN = new Vector();
}
