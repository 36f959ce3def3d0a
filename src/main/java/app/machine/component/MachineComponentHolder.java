package app.machine.component;

// Marker type; only ever passed as null to pick a generated constructor.
public class MachineComponentHolder {
}
