/**************************************
 * The HeatingSim class serves as the main, running class, instantiating a new
 * HeatingSim object within itself, which then creates a Thermostat object that
 * serves to create a furnace and a room object.  While the simulation is on,
 * each cycle advances the room by the simulated number of minutes, and the sleep
 * method is used to show that cycle of the simulation is being run.  After the
 * assigned cycle, updateGUIDisplay method is run, which updates the GUI's
 * respective values to what is occurring in the running simulation.
 *
 ****************************************/


public class HeatingSim extends Thread
{
    // Instance variable(s)
    private static int REAL_TIME = 500;
    /**
     * This is the number of one-minute room steps taken per cycle, set from the 1 to 60 minute
     * slider.
     */
    private int simulatedTime=30; // minutes
    private volatile boolean simulationOn = false;
    private static HeatingSim theHeatingSim;
    private Thermostat theThermostat = new Thermostat(50,5);
    private Furnace theFurnace = theThermostat.getFurnace();
    private Room theRoom = theThermostat.getRoom();
    /**
     * The GUI constructor reads this object's thermostat, so this field must stay declared after
     * theThermostat. Otherwise getThermostat would return null during construction.
     */
    private HeatSimGUI theGUI = new HeatSimGUI(this);

    public static void main(String[] args)
    {
        // create and start a sim thread
        theHeatingSim = new HeatingSim();
        theHeatingSim.start();
    }
    // HeatingSim.main()

    public void run()
    {
        int cycleMinutes;
        int minute;

        // The loop never ends. While paused it spins without sleeping, because the sleep and
        // display update happen only inside the simulationOn branch.
        while (true)
        {
            if (simulationOn)
            {
                // The time is copied once per cycle, so a slider change takes effect on the next
                // cycle rather than partway through one.
                cycleMinutes = simulatedTime;
                for (minute=0;minute<cycleMinutes;minute++)
                {
                    // The room changes first and the thermostat then reacts to the new temperature.
                    // The furnace state therefore applies to the following minute.
                    theRoom.changeTemp(1, theFurnace);
                    theThermostat.checkFurnace();
                }

                try
                {
                    Thread.sleep(REAL_TIME);
                }
                catch (InterruptedException e)
                {
                    System.err.println(e.getMessage());
                }

                theGUI.updateGUIDisplay();

            }
        }
    }
    // HeatingSim.run()
    public void setSimulatedTime(int aTime)
    {
        simulatedTime = aTime;
    }
    // HeatingSim.setSimulatedTime(...)
    public void setSimulationOn(boolean isRunning)
    {
        simulationOn = isRunning;
    }

    // HeatingSim.setSimulationOn(...)
    public int getSimulatedTime()
    {
        return simulatedTime;
    }

    // HeatingSim.getSimulatedTime(...)
    public Thermostat getThermostat()
    {
        return theThermostat;
    }

    // HeatingSim.getThermostat(...)
}
// class HeatingSim -- EOF
