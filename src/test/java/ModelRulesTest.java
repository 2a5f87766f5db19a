/*
 * Checks three model rules directly, without the window: the furnace output from capacity and
 * efficiency, one room temperature step with the furnace on and off, and the thermostat switching
 * the furnace against desired temperature plus overheat.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/******************************************
 * The rules that Run rests on: the furnace output, a room step and the
 * thermostat's switching.
 *******************************************/

public class ModelRulesTest
{
    @Test
    public void furnaceOutputIsCapacityInThousandsTimesEfficiency()
    {
        // 40 thousand BTU at 0.85 efficiency gives 40 × 1000 × 0.85 = 34000; the 0.5 tolerance
        // absorbs float rounding.
        assertEquals(34000f, new Furnace(40,.85f).getOutputRate(), 0.5f);
    }

    @Test
    public void roomWarmsWithFurnaceOnAndCoolsWithItOffWhenColderOutside()
    {
        Furnace theFurnace = new Furnace(40,.85f);
        theFurnace.setOn(true);
        Room theRoom = new Room(50,100,60);
        theRoom.changeTemp(1, theFurnace);
        assertEquals(51, theRoom.getCurrentTemp());

        theFurnace.setOn(false);
        theRoom = new Room(60,100,0);
        theRoom.changeTemp(1, theFurnace);
        assertEquals(59, theRoom.getCurrentTemp());
    }

    @Test
    public void thermostatSwitchesFurnaceOnBelowDesiredPlusOverheatAndOffAtIt()
    {
        // The room starts at 50 degrees.
        Thermostat theThermostat = new Thermostat(46,5);
        // With the room at 50, the threshold is 46 + 5 = 51; 50 is below it, so the furnace
        // switches on.
        theThermostat.checkFurnace();
        assertTrue(theThermostat.getFurnace().isOn());

        // Lowering overheat to 4 puts the threshold at 46 + 4 = 50, exactly the room temperature,
        // so the next check switches the furnace off.
        theThermostat.setOverheat(4);
        theThermostat.checkFurnace();
        assertFalse(theThermostat.getFurnace().isOn());
    }
}
