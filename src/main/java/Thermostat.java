/**************************************
 * The Thermostat class establishes an instance of the desiredTemp and overheat
 * values, which were both passed as parameters to the constructor. It also
 * creates objects theRoom and theFurnace, so that they may be called on by
 * methods in the class.
 *
 ****************************************/


public class Thermostat
{
    // Instance variables for this class.
    private int desiredTemp;
    private int overheat;
    private Room theRoom;
    private Furnace theFurnace;
    /********************************************
     * This constructor stores the desired temperature and overheat values and
     * creates a room and a furnace with fixed starting values.
     *********************************************/
    public Thermostat(int aDesiredTemp, int anOverheat)
    {
        desiredTemp = aDesiredTemp;
        overheat = anOverheat;
        // The room starts at 50 degrees with 100 square feet of floor area and 60 degrees outside.
        // The furnace starts at 40 thousand BTU and 85% efficiency. The GUI sliders take their
        // starting positions from these values.
        theRoom = new Room(50,100,60);
        theFurnace = new Furnace(40,.85f);
    }    // Thermostat.Thermostat(...)
    /********************************************
     * The following methods allow the values of both the desiredTemp and
     * overheat to be changed when needed. The setDesiredTemp and setOverheat
     * methods have been established to allow the ability to change the
     * instance variables.
     *********************************************/
    public void setDesiredTemp(int aDesiredTemp)
    {
        desiredTemp = aDesiredTemp;
    }    // Thermostat.setDesiredTemp(...)

    public void setOverheat(int anOverheat)
    {
        overheat = anOverheat;
    }    // Thermostat.setOverheat(...)
    /********************************************
     * This method checkFurnace() compares the current temperature of the room
     * with the desired temperature plus the overheat value. If it is smaller,
     * it will set the state of the furnace to active (or on). Otherwise, it
     * will set the state of the furnace to inactive (or off).
     *********************************************/
    public void checkFurnace()
    {
        // Strictly-less-than means the furnace turns off once the room reaches desiredTemp plus
        // overheat, for example 55 with the defaults. It comes back on as soon as the room drops
        // below that, so there is no lower band.
        if (theRoom.getCurrentTemp() < (overheat+desiredTemp))
        {
            theFurnace.setOn(true);
        }
        else
        {
            theFurnace.setOn(false);
        }
    }     // Thermostat.checkFurnace(...)
    /********************************************
     * The following methods return the values of each method previously
     * initialized, as well as the value each respective method applies to. For
     * instance, the getDesiredTemp returns the desiredTemp's value, which is
     * then represented by the integer desiredTemp. It is the same for overheat.
     * When the methods getFurnace() and getRoom called upon, they return an
     * instance of a created object theFurnace and theRoom, respectively.
     *********************************************/
    public int getDesiredTemp()
    {
        return desiredTemp;
    }    // Thermostat.getDesiredTemp(...)

    public int getOverheat()
    {
        return overheat;
    }    // Thermostat.getOverheat(...)

    public Furnace getFurnace()
    {
        return theFurnace;
    }    // Thermostat.getFurnace(...)

    public Room getRoom()
    {
        return theRoom;
    }    // Thermostat.getRoom(...)

}    // class Thermostat -- EOF
