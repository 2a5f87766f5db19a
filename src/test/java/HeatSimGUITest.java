import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/******************************************
 * The window as a user sees it, started as the program starts it. Its parts
 * are found by their labels: a slider and its read-out follow the slider's
 * label, and each state read-out follows its own label.
 *******************************************/

public class HeatSimGUITest
{
    /**
     * The degree sign followed by F, which ends every temperature read-out.
     */
    private static final String DEGREES = "\u00B0F";
    private HeatingSim theHeatingSim;

    @After
    public void closeWindows()
    {
        // Each window is disposed after every test. Disposed frames still appear in
        // Frame.getFrames, so open() takes a snapshot before it starts and also checks visibility.
        for (Frame aFrame : Frame.getFrames())
        {
            aFrame.dispose();
        }
    }

    @Test
    public void startOpensOneWindowWithTheModelsStartingValues()
    {
        JFrame theWindow = open(() -> theHeatingSim = new HeatingSim());

        assertEquals("50" + DEGREES, text(theWindow, "Desired Temperature", 2));
        assertEquals("60" + DEGREES, text(theWindow, "Outside Temperature", 2));
        assertEquals("40 thousand BTU", text(theWindow, "Furnace Capacity", 2));
        assertEquals("85%", text(theWindow, "Furnace Efficiency", 2));
        assertEquals("100 square feet", text(theWindow, "Floor Area", 2));
        assertEquals("30 minutes", text(theWindow, "Simulated Time", 2));
        assertEquals("5" + DEGREES, text(theWindow, "Overheat", 2));
        assertEquals("50" + DEGREES, text(theWindow, "Current Room Temperature:", 1));
        assertEquals("OFF", text(theWindow, "Current Furnace State", 1));
        assertEquals("PAUSED", text(theWindow, "Current Simulation State", 1));
    }

    @Test
    public void slidersChangeTheirReadOutsAndTheModel() throws Exception
    {
        JFrame theWindow = open(() -> theHeatingSim = new HeatingSim());
        Thermostat theThermostat = theHeatingSim.getThermostat();

        slide(theWindow, "Desired Temperature", 70, "70" + DEGREES);
        assertEquals(70, theThermostat.getDesiredTemp());
        slide(theWindow, "Outside Temperature", -10, "-10" + DEGREES);
        assertEquals(-10, theThermostat.getRoom().getOutsideTemp());
        slide(theWindow, "Furnace Capacity", 60, "60 thousand BTU");
        assertEquals(60, theThermostat.getFurnace().getCapacity());
        slide(theWindow, "Furnace Efficiency", 90, "90%");
        // The efficiency must match exactly, with no tolerance.
        assertEquals(0.9f, theThermostat.getFurnace().getEfficiency(), 0f);
        slide(theWindow, "Floor Area", 500, "500 square feet");
        assertEquals(500, theThermostat.getRoom().getFloorArea());
        slide(theWindow, "Simulated Time", 10, "10 minutes");
        assertEquals(10, theHeatingSim.getSimulatedTime());
        slide(theWindow, "Overheat", 3, "3" + DEGREES);
        assertEquals(3, theThermostat.getOverheat());
    }

    @Test
    public void runHeatsTheRoomAndPauseHoldsIt() throws Exception
    {
        JFrame theWindow = open(() -> HeatingSim.main(new String[0]));
        // The simulation thread spins paused for a while before Run, as it does for a user.
        Thread.sleep(1500);

        click(theWindow, "Run");
        assertEquals("RUNNING", text(theWindow, "Current Simulation State", 1));
        // The room climbs from 50 to the desired 50 plus the overheat of 5, which is 55.
        assertEquals("55" + DEGREES, roomReadOut(theWindow, "55" + DEGREES));
        // At desired temperature plus overheat the thermostat has switched the furnace off.
        assertEquals("OFF", text(theWindow, "Current Furnace State", 1));

        click(theWindow, "Pause");
        assertEquals("PAUSED", text(theWindow, "Current Simulation State", 1));
        // Running, a room at 55 would drop to 54 with it this cold outside.
        slide(theWindow, "Outside Temperature", -100, "-100" + DEGREES);
        // This gives a running thread time to step the room. While paused, the read-out must still
        // show 55.
        Thread.sleep(1500);
        assertEquals("55" + DEGREES, text(theWindow, "Current Room Temperature:", 1));
        // The button is back at Run; running, the thread sleeps between cycles instead of spinning.
        click(theWindow, "Run");
    }

    @Test
    public void heatSimGUIMainOpensOneWindowThatRuns() throws Exception
    {
        JFrame theWindow = open(() -> HeatSimGUI.main(new String[0]));

        click(theWindow, "Run");
        // The room only has to move away from its starting 50. Awaiting 55 just lets the poll stop
        // early.
        assertNotEquals("50" + DEGREES, roomReadOut(theWindow, "55" + DEGREES));
    }

    /******************************************
     * Runs a start and returns the one Heating Simulation window it opened.
     *******************************************/
    private static JFrame open(Runnable aStart)
    {
        // This snapshot is taken before the start, so frames left over from earlier tests are
        // never counted as opened.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        aStart.run();
        List<Frame> opened = new ArrayList<>();
        for (Frame aFrame : Frame.getFrames())
        {
            if (!before.contains(aFrame) && aFrame.isVisible()
                && "Heating Simulation".equals(aFrame.getTitle()))
            {
                opened.add(aFrame);
            }
        }
        // The test fails here if the start opened no matching window or more than one.
        assertEquals("windows opened", 1, opened.size());
        return (JFrame) opened.get(0);
    }

    /******************************************
     * The window's parts in the order a user reads them, row by row.
     *******************************************/
    private static List<Component> parts(Container aContainer)
    {
        List<Component> all = new ArrayList<>();
        // Depth-first: each container comes before its own children, which keep the order they
        // were added in.
        for (Component aPart : aContainer.getComponents())
        {
            all.add(aPart);
            if (aPart instanceof Container)
            {
                all.addAll(parts((Container) aPart));
            }
        }
        return all;
    }

    /******************************************
     * The part that stands the given number of places after a label.
     *******************************************/
    private static Component after(JFrame aWindow, String aLabel, int places)
    {
        List<Component> all = parts(aWindow.getContentPane());
        for (int i = 0; i < all.size(); i++)
        {
            // Labels match after trimming, so padded label text still counts, and the first
            // matching label wins.
            if (all.get(i) instanceof JLabel
                && aLabel.equals(((JLabel) all.get(i)).getText().trim()))
            {
                // Slider labels have the slider one place after them and its read-out two places
                // after. State labels have their read-out one place after.
                return all.get(i + places);
            }
        }
        throw new AssertionError("no label " + aLabel);
    }

    private static String text(JFrame aWindow, String aLabel, int places)
    {
        return ((JLabel) after(aWindow, aLabel, places)).getText();
    }

    /******************************************
     * Presses the button that shows the given text, as a user would.
     *******************************************/
    private static void click(JFrame aWindow, String aButton) throws Exception
    {
        for (Component aPart : parts(aWindow.getContentPane()))
        {
            if (aPart instanceof JButton && aButton.equals(((JButton) aPart).getText()))
            {
                // invokeAndWait runs the click on the event thread and returns only after its
                // listeners have run, so the next read sees their effect.
                SwingUtilities.invokeAndWait(((JButton) aPart)::doClick);
                return;
            }
        }
        fail("no button " + aButton);
    }

    /******************************************
     * The room read-out once it shows the awaited text, or after five seconds.
     *******************************************/
    private static String roomReadOut(JFrame aWindow, String awaited) throws Exception
    {
        // Polls every 50 ms for up to 5000 ms. The last text is returned even if it never matched,
        // so the caller's assert shows what was actually there.
        long end = System.currentTimeMillis() + 5000;
        String theReadOut = text(aWindow, "Current Room Temperature:", 1);
        while (!theReadOut.equals(awaited) && System.currentTimeMillis() < end)
        {
            Thread.sleep(50);
            theReadOut = text(aWindow, "Current Room Temperature:", 1);
        }
        return theReadOut;
    }

    private static void slide(JFrame aWindow, String aLabel, int aValue, String aReadOut)
        throws Exception
    {
        JSlider theSlider = (JSlider) after(aWindow, aLabel, 1);
        // As with click, the read-out is checked only after the slider's listeners have run on the
        // event thread.
        SwingUtilities.invokeAndWait(() -> theSlider.setValue(aValue));
        assertEquals(aReadOut, text(aWindow, aLabel, 2));
    }
}
