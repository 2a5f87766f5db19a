/**************************************
 * The following class has been created to serve as a model for a heat simulation,
 * where the need is to show how a desired temperature of a certain size room
 * will be heated using a furnace, as long as some of its certain parameters are
 * established. The methods below allow the user to both establish, and then
 * provide a source of both reference and change for some of these parameters.
 * It also establishes the idea that a specific room will start at a certain
 * temperature and then it will either raise or lower its value based on how
 * much heat is introduced into the room.
 *
 ****************************************/

public class Room
{
    // Instance Variables
    //specific heat capacity for air (BTU/(min * square foot)
    private static int SHC = 4;
    //basic loss constant BTU/(F deg * min * square foot)
    private static int BLC = 1;
    private int currentTemp;
    private int floorArea;
    private int outsideTemp;
    /********************************************
     * The following method is the constructor in this Room class, and it
     * establishes and initializes the necessary instance variables that have
     * been previously declared above, which are then used to initialize each
     * variable to a value that can be used by other methods in this class.
     *********************************************/
    public Room(int aCurrentTemp, int aFloorArea, int anOutTemp)
    {
        currentTemp = aCurrentTemp;
        floorArea = aFloorArea;
        outsideTemp = anOutTemp;
    }
    /********************************************
     * The following methods are the "set" methods used to establish and/or
     * change the floor area and outside temperature of the room, which then
     * serves to create the base to which other temperature values will be
     * dependent upon.
     *********************************************/
    public void setFloorArea(int aFloorArea)
    {
        floorArea = aFloorArea;
    }
    public void setOutsideTemp(int anOutTemp)
    {
        outsideTemp = anOutTemp;
    }
    /********************************************
     * The following method, changeTemp, is defined to serve and determine the
     * changing of a room's temperature as time passes. Depending on whether
     * the furnace is on and on the outside temperature, the method either
     * adds heat or lessens heat as the simulation progresses.
     *********************************************/
    public void changeTemp(int time, Furnace aFurnace)
    {
        // variables
        float qIn;        //tracks the BTUs coming into the room per minute
        float qLoss;    //tracks the BTUs going out of the room per minute

        // initialize
        qIn = 0;
        // Loss is proportional to the indoor–outdoor difference and becomes negative, a gain, when
        // it is warmer outside. With 100 square feet, 50 inside, 60 outside and 1 minute, qLoss =
        // 1 * 100 * (-10) / 60, about -16.7 BTU.
        qLoss = BLC*floorArea*(currentTemp - outsideTemp)*(time/(float)60);

        // calculate
        if (aFurnace.isOn())
        {
            // This converts the hourly furnace output to the step length. For example, 34000 BTU
            // per hour over 1 minute gives about 566.7 BTU.
            qIn = aFurnace.getOutputRate()*(time/(float)60);
        }

        // The net heat is divided by SHC times floor area, then truncated toward zero. Using the
        // example above, (566.7 + 16.7) / 400 is about 1.46, so the temperature rises by 1. Any
        // change smaller than one degree in a step is lost. A floor area of 0 divides by zero,
        // producing an infinite or NaN float that the int cast turns into a large value or 0.
        currentTemp = (int)(currentTemp + (qIn - qLoss)/(SHC*floorArea));
    }
    // Room.changeTemp(...)
    /********************************************
     * The following methods are accessor methods, which allow other classes to
     * return the value of room parameters as needed.
     *********************************************/
    public int getCurrentTemp()
    {
        return currentTemp;
    }
    // Room.getCurrentTemp(...)

    public int getFloorArea()
    {
        return floorArea;
    }
    // Room.getFloorArea(...)

    public int getOutsideTemp()
    {
        return outsideTemp;
    }
    // Room.getOutsideTemp(...)

    public int getSHC()
    {
        return SHC;
    }
    // Room.getSHC(...)

    public int getBLC()
    {
        return BLC;
    }
    // Room.getBLC(...)
}
// class Room -- EOF
