/*
 * Keeps a collection of participations, each stored as both key and value so that repeated adds
 * leave one entry, next to a separate value-pairs table that starts empty and is handed out
 * through getValues.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.SerialHashtable;

public class ParticipationSet
{
    private SerialHashtable participations;
    private IValuePairs values;
    
    public IValuePairs getValues()
    {
        return values;
    }
    
    public boolean contains( Object value )
    {
        return participations.contains( value );
    }
    
    public void addParticipations( IParticipation newParticipations[] )
    {
        // Null entries are skipped, as is any participation the table already reports as
        // contained, so passing the same array twice adds nothing the second time.
        for ( int i = 0; i < newParticipations.length; i++ )
            if ( newParticipations[i] != null && ! participations.contains( newParticipations[i] ) )
                participations.put( newParticipations[i], newParticipations[i] );
    }
        
    public ParticipationSet( String identifier )
    {
        participations = new SerialHashtable();
        values = new SerialHashtable();
    }
}
