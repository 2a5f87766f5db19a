import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/******************************************
 * This class serves as the GUI for a limited heating system simulation.
 * It creates a JFrame, adds a GridLayout to the top of the JFrame, and then
 * adds corresponding JLabels and JSliders. Each corresponding JSlider value
 * has its value stored in its corresponding instance variable. Another
 * GridLayout is then added to the middle of the JFrame, and then adds JLabels
 * which output the current values that are updated from the created instances
 * of the various classes belonging to the simulation. A FlowLayout panel is
 * added at the bottom, with two buttons that serve to initiate the Run/Pause,
 * and the Exit actions.
 *******************************************/

public class HeatSimGUI extends JFrame implements ActionListener,
                                                            ChangeListener
{
    // Instance variables for this class
    private char DEGREESIGN = 176;

    private HeatingSim theHeatingSim;
    private Thermostat theThermostat;
    private Furnace theFurnace;
    private Room theRoom;

    private JSlider desiredTempSlider;
    private JSlider outTempSlider;
    private JSlider furnaceCapSlider;
    private JSlider overheatSlider;
    private JSlider furnaceEfficSlider;
    private JSlider floorAreaSlider;
    private JSlider timeSlider;

    private JLabel outDesiredTemp;
    private JLabel outOutTemp;
    private JLabel outOverheat;
    private JLabel outFurnaceCap;
    private JLabel outFloorArea;
    private JLabel outFurnaceEffic;
    private JLabel outTime;

    private JButton runPauseButton;
    private JButton exitButton;

    JLabel outSimState;
    JLabel outFurnaceState;
    JLabel outRoomTemp;

    public static void main(String[] args)
    {
        // The HeatingSim builds its own GUI, so this starts the program as HeatingSim.main does.
        HeatingSim.main(args);
    }    // HeatSimGUI.main(...)
/******************************************
 * This method determines the action assigned to each button, depending on each
 * button's identification below. The setText method in the JLabel called
 * outSimState changes to the name of the action on each corresponding button.
 * First, if "Exit" is pressed, a message is printed to the console to show that
 * the system is shutting down, and then the program exits. If "Run" is pressed,
 * this means that the simulation is to be run--this method changes the JLabel
 * text called outSimState from "PAUSED" to "RUNNING", changes the text on the
 * JButton to "Pause" and turns the simulation on. Pressing "Pause" does the
 * reverse.
*******************************************/
    public void actionPerformed(ActionEvent theActionEvent)
    {
        String clickedChoice = theActionEvent.getActionCommand();

        if (clickedChoice.equals("Exit"))
        {
            System.out.println("Exiting");
            System.exit(0);
        }

        if (clickedChoice.equals("Run"))
        {
            outSimState.setText("RUNNING");
            runPauseButton.setText("Pause");
            // Run and Pause share one button whose label is swapped here, so the action command
            // read above alternates between "Run" and "Pause".
            theHeatingSim.setSimulationOn(true);
        }

        if (clickedChoice.equals("Pause"))
        {
            outSimState.setText("PAUSED");
            runPauseButton.setText("Run");
            theHeatingSim.setSimulationOn(false);
        }
    }
/******************************************
 * This method will update the text in the respective output JLabels when the
 * user moves each respective slider, and simultaneously assigns its values to
 * corresponding instance variables, depending on the slider.
 *******************************************/
    public void stateChanged(ChangeEvent theChangeEvent)
    {
        // desiredTempSlider method
        outDesiredTemp.setText
                          (Integer.toString(desiredTempSlider.getValue()) +
                           DEGREESIGN + "F");
        theThermostat.setDesiredTemp(desiredTempSlider.getValue());
        // outTempSlider method
        outOutTemp.setText
                                (Integer.toString(outTempSlider.getValue()) +
                                 DEGREESIGN + "F");
        theRoom.setOutsideTemp(outTempSlider.getValue());
        // furnaceCapSlider method
        outFurnaceCap.setText
                         (Integer.toString(furnaceCapSlider.getValue()) +
                          " thousand BTU");
        theFurnace.setCapacity(furnaceCapSlider.getValue());
        // furnaceEfficSlider method
        outFurnaceEffic.setText
                          (Integer.toString(furnaceEfficSlider.getValue()) +
                           "%");
        // The slider holds a whole percentage. The 100.0f divisor forces float division, so 85
        // becomes 0.85 rather than the 0 that integer division would give.
        theFurnace.setEfficiency(furnaceEfficSlider.getValue()/100.0f);
        // floorAreaSlider method
        outFloorArea.setText
                             (Integer.toString(floorAreaSlider.getValue()) +
                              " square feet");
        theRoom.setFloorArea(floorAreaSlider.getValue());
        // timeSlider method
        outTime.setText
                             (Integer.toString(timeSlider.getValue()) +
                              " minutes");
        theHeatingSim.setSimulatedTime(timeSlider.getValue());
        // overheatSlider method
        outOverheat.setText
                              (Integer.toString(overheatSlider.getValue()) +
                               DEGREESIGN + "F");
        theThermostat.setOverheat(overheatSlider.getValue());
    }    // HeatSimGUI.stateChanged(...)
    /******************************************
     * This constructor takes the thermostat, room and furnace from the given
     * simulation, builds the window, and declares its action listener for
     * several components.
     *******************************************/
    public HeatSimGUI(HeatingSim aHeatingSim)
    {
        super("Heating Simulation");

        theHeatingSim = aHeatingSim;
        theThermostat = aHeatingSim.getThermostat();
        // The room and furnace come from the thermostat, so the GUI edits the same objects the
        // simulation thread steps. Separately created copies would leave the sliders with no
        // effect.
        theRoom = aHeatingSim.getThermostat().getRoom();
        theFurnace = aHeatingSim.getThermostat().getFurnace();

    // This next method sets the action for the close window method
    addWindowListener(
        new WindowAdapter() { public void windowClosing(WindowEvent e) { System.exit(0); } }
    );

    // Set the basic layout
    getContentPane().setLayout(new BorderLayout());
    setSize(new Dimension(350,600));
    setLocation(200,300);

    // Create a grid options layout for the top
    JPanel inputLayout = new JPanel(new GridLayout(10,3));
    getContentPane().add(inputLayout, BorderLayout.NORTH);

    inputLayout.add(new JLabel("Welcome to the Heating Simulation!"));
    inputLayout.add(new JLabel());
    inputLayout.add(new JLabel());
    inputLayout.add(new JLabel());
    inputLayout.add(new JLabel());
    inputLayout.add(new JLabel());

    inputLayout.add(new JLabel("Data Type:"));
    inputLayout.add(new JLabel("Input Values:"));
    inputLayout.add(new JLabel("Current values:"));

    inputLayout.add(new JLabel("Desired Temperature"));
    desiredTempSlider = new JSlider
                                  (50,90,theThermostat.getDesiredTemp());
    inputLayout.add(desiredTempSlider);
    // This starting text is fixed rather than read from the slider, so it matches the slider only
    // while the thermostat starts at 50. The outside temperature and overheat labels below follow
    // the same pattern with 60 and 5.
    outDesiredTemp = new JLabel("50" + DEGREESIGN + "F");
    inputLayout.add(outDesiredTemp);
    desiredTempSlider.addChangeListener(this);

    inputLayout.add(new JLabel("Outside Temperature"));
    outTempSlider = new JSlider
                           (-100,140,theRoom.getOutsideTemp());
    inputLayout.add(outTempSlider);
    outOutTemp = new JLabel("60" + DEGREESIGN + "F");
    inputLayout.add(outOutTemp);
    outTempSlider.addChangeListener(this);

    inputLayout.add(new JLabel("Furnace Capacity"));
    furnaceCapSlider = new JSlider
                                 (40,90,theFurnace.getCapacity());
    inputLayout.add(furnaceCapSlider);
    outFurnaceCap = new JLabel(furnaceCapSlider.getValue()
                                     + " thousand BTU");
    inputLayout.add(outFurnaceCap);
    furnaceCapSlider.addChangeListener(this);

    inputLayout.add(new JLabel("Furnace Efficiency"));
    // Efficiency is scaled to a whole percentage for the slider. The cast truncates, so a float
    // like 0.85 can become 84 if its product falls just under 85.
    furnaceEfficSlider = new JSlider
                               (1,100,(int)(theFurnace.getEfficiency()*100));
    inputLayout.add(furnaceEfficSlider);
    outFurnaceEffic = new JLabel(furnaceEfficSlider.getValue() + "%");
    inputLayout.add(outFurnaceEffic);
    furnaceEfficSlider.addChangeListener(this);

    inputLayout.add(new JLabel("Floor Area"));
    floorAreaSlider = new JSlider
                           (1,1000,theRoom.getFloorArea());
    inputLayout.add(floorAreaSlider);
    outFloorArea = new JLabel(floorAreaSlider.getValue()
                              + " square feet");
    inputLayout.add(outFloorArea);
    floorAreaSlider.addChangeListener(this);

    inputLayout.add(new JLabel("Simulated Time"));
    timeSlider = new JSlider
                      (1,60,theHeatingSim.getSimulatedTime());
    inputLayout.add(timeSlider);
    outTime = new JLabel(timeSlider.getValue()
                                + " minutes");
    inputLayout.add(outTime);
    timeSlider.addChangeListener(this);

    inputLayout.add(new JLabel("Overheat"));
    // Overheat is limited to 3 to 5 degrees. Because checkFurnace compares against desiredTemp
    // plus overheat, the room settles that many degrees above the desired temperature.
    overheatSlider = new JSlider
                              (3,5,theThermostat.getOverheat());
    inputLayout.add(overheatSlider);
    outOverheat = new JLabel("5" + DEGREESIGN + "F");
    inputLayout.add(outOverheat);
    overheatSlider.addChangeListener(this);

    // Create a grid options layout for the bottom middle
    JPanel outputLayout = new JPanel(new GridLayout(5,6));
    getContentPane().add(outputLayout, BorderLayout.CENTER);

    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());

    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());

    outputLayout.add(new JLabel
                           ("Current Room Temperature: ",JLabel.RIGHT));
    outRoomTemp = new JLabel("50" + DEGREESIGN + "F", JLabel.CENTER);
    outputLayout.add(outRoomTemp);
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());

    outputLayout.add(new JLabel
                           ("Current Furnace State ",JLabel.RIGHT));
    outFurnaceState = new JLabel("OFF", JLabel.CENTER);
    outputLayout.add(outFurnaceState);
    outputLayout.add(new JLabel());
    outputLayout.add(new JLabel());

    outputLayout.add(new JLabel
                           ("Current Simulation State ", JLabel.RIGHT));
    outSimState = new JLabel("PAUSED", JLabel.CENTER);
    outputLayout.add(outSimState);
    outputLayout.add(new JLabel());

    // Create a FlowLayout for the buttons at the bottom
    JPanel buttonLayout = new JPanel(new FlowLayout());
    getContentPane().add(buttonLayout, BorderLayout.SOUTH);

    // the run button
    runPauseButton = new JButton("Run");
    buttonLayout.add(runPauseButton);
    runPauseButton.addActionListener(this);

    // the exit button
    exitButton = new JButton("Exit");
    buttonLayout.add(exitButton);
    exitButton.addActionListener(this);

    pack();
    show();
    }

/******************************************
 * This method updates the current and furnace states of the HeatSimGUI window.
 * If the furnace is on, this means that the current furnace state will be set
 * to on, if it is not then the current furnace state will be off. It also
 * updates the room temperature.
*******************************************/

    public void updateGUIDisplay()
    {
        if (theFurnace.isOn())
        {
            outFurnaceState.setText("ON");
        }
        else
        {
            outFurnaceState.setText("OFF");
        }

        // This is called from the simulation thread, not the Swing event thread, so the label is
        // updated off the event thread.
        outRoomTemp.setText(Integer.toString(theRoom.getCurrentTemp()) +
                            DEGREESIGN + "F");
    }                        // HeatSimGUI.updateGUIDisplay(...)
}
