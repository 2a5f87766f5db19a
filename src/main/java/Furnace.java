/******************************************
 * This class models a furnace for a heating system simulation.
 *
 *
 *******************************************/

public class Furnace
{
    private int capacity;
    /**
     * Efficiency is a fraction from 0 to 1, not a percentage. The GUI divides its 1 to 100 slider
     * value by 100 before storing it here.
     */
    private float efficiency;
    private boolean onBool;
    /*******************************************
     * This constructor accepts two arguments and uses them to initialize the
     * related instance variables. It also sets onBool to false.
     *
     * @param int aCapacity The capacity of the furnace (in 1,000s of BTUs/hour)
     * @param float anEfficiency The furnace efficiency, expressed as portion of
     * 1 (0-1.0)
     ********************************************/
    public Furnace(int aCapacity, float anEfficiency)
    {
        capacity = aCapacity;
        efficiency = anEfficiency;
        onBool = false;
    }

    public void setCapacity(int aCapacity)
    {
        capacity = aCapacity;
    }

    public void setEfficiency(float anEfficiency)
    {
        efficiency = anEfficiency;
    }

    public void setOn(boolean newOnBool)
    {
        onBool = newOnBool;
    }

    public int getCapacity()
    {
        return capacity;
    }

    public float getEfficiency()
    {
        return efficiency;
    }

    public boolean isOn()
    {
        return onBool;
    }
    /*******************************************
     * This method calculates the furnace's output rate (in BTU/hour);
     *
     * @return float
     ********************************************/
    public float getOutputRate()
    {
        // Capacity is held in thousands of BTU per hour, so it is scaled by 1000 before the
        // efficiency fraction is applied. For example, 40 at 0.85 gives 40000 * 0.85 = 34000 BTU
        // per hour. The int product overflows once capacity passes about 2.1 million.
        return (getCapacity()*1000)*efficiency;
    }
}
